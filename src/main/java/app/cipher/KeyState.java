/*
 * Holds a 256-bit key state whose words array is loaded with eight fixed 64-bit values. clone
 * builds a fresh KeyState and fills it through copyTo.
 */
package app.cipher;

public class KeyState extends BaseKeyState {

    public KeyState()
    {
        keySize = 256;
        initState();
    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        KeyState newState = new KeyState();
        copyTo(newState);
        return newState;
    }

    @Override
    public void initState()
    {
        // The base initialization runs first, so these assignments overwrite whatever it put in
        // words[0] to words[7].
        super.initState();
        words[0] =  2463787394917988140L;
        words[1] =  -6965556091613846334L;
        words[2] =  2563595384472711505L;
        words[3] =  -7622211418569250115L;
        words[4] =  -7626776825740460061L;
        words[5] =  -4729309413028513390L;
        words[6] =  3098927326965381290L;
        words[7] =  1060366662362279074L;

    }

}
