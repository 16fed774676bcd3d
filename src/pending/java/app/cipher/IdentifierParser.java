package app.cipher;

public class IdentifierParser extends ClassFactory {

	public static final String textConstant = 
			StringDecoder.decode("", 
			2831, 41, 95);
}
