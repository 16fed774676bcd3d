package app.cipher;

public class ParseState
{
    public int count = 0;

    public void checkState(final Message aMessage)

    {

        switch (count)
        {
        // states 2 and 6 do not accept a message
        case 2:
        case 6:
            throw new AppException(null, 1, StringDecoder.decode("",4322, 57, 25) + stateName(count) + "");

        default:
        case 0:
        case 1:
        case 3:
        case 4:
        case 5:
            send((ExtensionBase) aMessage);
            return;

        }
    }

}
