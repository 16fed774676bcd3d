package app.cipher;

public class ItemLists extends DriverFactory {


	public static final String decodedText = StringDecoder.decode("",
			3232, 42, 11);

}
