/*
 * Maps algorithm names onto new driver, codec, channel and reader objects, using public name lists
 * that the constructor fills. Each lookup lower-cases the name it is given, checks it against one
 * of those lists and either builds a new object from the lower-cased name or throws
 * CryptoException. The lists are public and mutable, so lookups see their contents at the time of
 * the call. resolveHandler and resolveReader share one path.
 */
package app.cipher;

import java.util.List;
import java.util.Vector;
import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.b_2;

public class ItemLists extends DriverFactory {


	/**
	 * Decoded once, when the class is initialised, and returned by getName.
	 */
	public static final String decodedText = StringDecoder.decode("",
			3232, 42, 11);

    public static final String placeholder = StringDecoder.decode("",3274,6,7);


    /**
     * Names accepted by openDriver.
     */
    public List aliases=new Vector<>();

    /**
     * Names for which resolveReader builds an ItemEntry.
     */
    public List completedItems=new Vector<>();

    /**
     * This field hides the superclass field of the same name; the constructor copies its entries
     * across.
     */
    public List allowedNames=new Vector<>();
    /**
     * Names accepted by resolveSession, checked after its one alias is mapped.
     */
    public List activeItems=new Vector<>();

    /**
     * Names accepted by resolveChannel.
     */
    public List delimiters=new Vector<>();

    @Override
    public String getName() {
        return this.decodedText;
    }

    @Override
    public Driver openDriver(String algo) throws CryptoException {
    
        String name = algo.toLowerCase();
        // One extra name, not in aliases, is also accepted.
        if(!aliases.contains(name) && !name.equals(StringDecoder.decode("", 3435, 4, 120))) {
            // the error message is built around the name as it was given
            StringBuilder builder = new StringBuilder();
            b_2.e("", 3439, 40, 59, builder, algo);
            String message = e.c("", 3479, 16, 98, builder);
            throw new CryptoException(message);
        } else {
            // The driver receives the lower-cased name, not the name as passed in.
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
        // addAll copies the entries present at this point, so names added to this list later never
        // reach the superclass list.
        super.allowedNames.addAll(allowedNames);
        activeItems.add(StringTable.get(3395, 7, 50));
        activeItems.add(StringTable.get(3402, 10, 23));
        delimiters.add(StringTable.get(3412, 3, 46));
        delimiters.add(StringTable.get(3415, 7, 44));
    }

    @Override
    public Node2 resolveHandler(String algo) throws CryptoException {
        // Same result and same exceptions as resolveReader.
        return resolveReader(algo);
    }

    // Lower-cases the name, maps one alias onto its canonical form and rejects names
    // that are not in activeItems.
    @Override
    public Codec resolveSession(final String name)
            throws CryptoException {
        var resolved = name.toLowerCase();
        if (resolved.equals(StringDecoder.decode("",3666, 3, 32)))
            resolved = StringDecoder.decode("",3669, 7, 115);
        if (!activeItems.contains(resolved)) {
            StringBuilder builder = new StringBuilder();
            b_2.e("", 3676, 43, 19, builder, name);
            throw new CryptoException(e.c("",
                    3719,
                    16,
                    41,
                    builder));
        }
        // The codec is built from the mapped name, so the alias and its canonical form yield equal
        // arguments.
        return new CodecImpl(resolved);
    }

    // Lower-cases the name and rejects names that are not in delimiters, the list kept for channels.
    @Override
    public Channel resolveChannel(String name) throws CryptoException {
        String key = name.toLowerCase();
        if (!delimiters.contains(key)) {
            // Unlike the other lookups, the message here is only the name as passed in.
            throw new CryptoException(name);
        }
        return new StreamCipher(key, null);
    }

    @Override
    public Node2 resolveReader(String name) throws CryptoException {
        String key = name.toLowerCase();
        if (completedItems.contains(key)) {
            // Every reader built here shares the same placeholder string as its second argument.
            return new ItemEntry(key, placeholder);
        }

        // Two reserved names are rejected with their own message; any other unknown name gets the generic one.
        if (key.equals(StringDecoder.decode("", 3495, 3, 89)) || key.equals(StringDecoder.decode("", 3498, 3,
                33))) {
            StringBuilder message = new StringBuilder();
            b_2.e("", 3501, 16, 100, message, name);
            throw new CryptoException(e.c("", 3517, 43, 119, message));

        } else {
            StringBuilder message = new StringBuilder();
            b_2.e("", 3560, 34, 44, message, name);
            throw new CryptoException(e.c("", 3594, 16, 15, message));
        }
    }
}
