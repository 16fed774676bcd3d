package app.cipher;

import java.util.Vector;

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

} /* end class */
