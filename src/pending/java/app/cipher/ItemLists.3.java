package app.cipher;

import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.b_2;

import java.util.List;
import java.util.Vector;

public class ItemLists extends DriverFactory{

    @Override
    public Driver openDriver(String algo) throws CryptoException {
    
        String name = algo.toLowerCase();
        if(!aliases.contains(name) && !name.equals(StringDecoder.decode("", 3435, 4, 120))) {
            // the error message is built around the name as it was given
            StringBuilder builder = new StringBuilder();
            b_2.e("", 3439, 40, 59, builder, algo);
            String message = e.c("", 3479, 16, 98, builder);
            throw new CryptoException(message);
        } else {
            return new Identifier(name);
        }
    }

    public ItemLists() {
        aliases.add(StringTable.get(3280, 3, 55));
        aliases.add(StringTable.get(3283, 5, 118));
        aliases.add(StringTable.get(3288, 3, 11));
        completedItems.add(StringTable.get(3291, 4, 124));
        completedItems.add(StringTable.get(3295, 6, 74));
        completedItems.add(StringTable.get(3301, 7, 27));
        completedItems.add(StringTable.get(3308, 6, 110));
        completedItems.add(StringTable.get(3314, 7, 103));
        completedItems.add(StringTable.get(3321, 6, 120));
        completedItems.add(StringTable.get(3327, 7, 48));
        completedItems.add(StringTable.get(3334, 6, 66));
        completedItems.add(StringTable.get(3340, 7, 91));
        allowedNames.add(StringTable.get(3347, 8, 61));
        allowedNames.add(StringTable.get(3355, 10, 43));
        allowedNames.add(StringTable.get(3365, 10, 78));
        allowedNames.add(StringTable.get(3375, 10, 23));
        allowedNames.add(StringTable.get(3385, 10, 83));
        activeItems.add(StringTable.get(3395, 7, 50));
        activeItems.add(StringTable.get(3402, 10, 23));
        delimiters.add(StringTable.get(3412, 3, 46));
        delimiters.add(StringTable.get(3415, 7, 44));
    }

    @Override
    public Node2 resolveHandler(String algo) throws CryptoException {
        return resolveReader(algo);
    }

    public List aliases = new Vector();
    public List completedItems = new Vector();
    public List allowedNames = new Vector();
    public List activeItems = new Vector();
    public List delimiters = new Vector();
}
