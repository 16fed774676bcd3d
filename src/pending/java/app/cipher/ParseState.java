/*
 * Holds parser state in public fields and screens an incoming message by `count`. A `count` of 2
 * or 6 rejects it with an `AppException`. Any other value casts it to `ExtensionBase` and hands it
 * to `send`, which begins an entry on `owner` under the extension's name and writes the
 * `TextFinisher.finish` result for the extension's data number, with `label`.
 */
package app.cipher;

import java.util.Vector;
import android.support.v4.media.TextFinisher;

public class ParseState
{ /* begin class */

  public static final String label = StringDecoder.decode("", 296, 5, 89);

  public ReportWriter owner = null;

  public boolean active = false;
  public int count= 0;
  public int level = 1;
  public int index = 0;
  public int offset = 0;
  public boolean done = false;
  public Vector items = new Vector<>();
  public ParseBuffer buffer = new ParseBuffer();

    public void send(ExtensionBase extension) {
        owner.begin(extension.name());
        owner.write(TextFinisher.finish(new StringBuilder()
                .append(StringDecoder.decode("",
                2621, 26, 59)).append(stateName(extension.data)).append(""), extension.data, ""), label);
    }

    public void checkState(final Message aMessage)

    {

        switch (count)
        {
        // states 2 and 6 do not accept a message
        case 2:
        case 6:
            throw new AppException(null, 1, StringDecoder.decode("",4322, 57, 25) + stateName(count) + "");

        // Because `default` shares the accepting branch, a `count` outside 0 to 6, such as 7 or
        // -1, is sent exactly like 0.
        default:
        case 0:
        case 1:
        case 3:
        case 4:
        case 5:
            // The cast throws `ClassCastException` if `aMessage` is no `ExtensionBase`, and `send`
            // needs `owner` set first, since it starts null.
            send((ExtensionBase) aMessage);
            return;

        }
    }

    // No table names the states, so a state is named by its number.
    private static String stateName(int state) {
        return String.valueOf(state);
    }
} /* end class */
