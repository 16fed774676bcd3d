package app.cipher;

import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.b_2;

import java.util.List;
import java.util.Vector;

public class ItemLists extends DriverFactory {

    public List completedItems = new Vector<>();

    @Override
    public Node2 resolveReader(String name) throws CryptoException {
        String key = name.toLowerCase();
        if (completedItems.contains(key)) {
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
