package app.cipher;

import java.util.List;
import java.util.Vector;

public class ItemLists extends DriverFactory{

    public static final String placeholder = StringDecoder.decode("",3274,6,7);


    public List aliases=new Vector<>();

    public List completedItems=new Vector<>();

    public List allowedNames=new Vector<>();
    public List activeItems=new Vector<>();

    public List delimiters=new Vector<>();

    @Override
    public String getName() {
        return this.decodedText;
    }
}
