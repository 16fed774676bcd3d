package app.cipher;

/**
 * The description of a block cipher: the key and block sizes it accepts, the sizes in use, and the
 * key and IV it is set up with. Subclasses build its encryptors and decryptors.
 */
public abstract class BaseCipherSpec {
    /** The key sizes accepted, in bits. */
    public BlockParams[] keyParams;
    /** The block sizes accepted, in bits. */
    public BlockParams[] blockParams;
    /** The sizes in use, in bits. */
    public int blockSize;
    public int ivSize;
    public int keySize;
    /** The block and key multipliers handed to the encryptors and decryptors. */
    public int nb;
    public int nk;
    /** The key and IV set, or null. */
    public byte[] key;
    public byte[] iv;

    public abstract Cipher2 createDecryptor(byte[] key, byte[] iv) throws CryptoException;

    public abstract Cipher2 createEncryptor(byte[] key, byte[] iv) throws CryptoException;

    /** Sets up fresh parameters (a new IV). */
    public abstract void initParams() throws CryptoException;

    /** Sets up fresh key material (a new key). */
    public abstract void generateKey() throws CryptoException;

    /** Sets the key; its size must be one of keyParams. */
    public void setKey(byte[] key) throws CryptoException {
        int bits = key == null ? 0 : key.length * 8;
        boolean accepted = false;
        for (BlockParams params : keyParams) {
            accepted |= params.accepts(bits);
        }
        if (!accepted) {
            throw new CryptoException("Unsupported key size: " + bits + " bits");
        }
        this.key = key.clone();
        this.keySize = bits;
    }

    /** Sets the IV, which must be ivSize bits. */
    public void setIv(byte[] iv) throws CryptoException {
        if (iv == null || iv.length * 8 != ivSize) {
            throw new CryptoException("The IV must be " + ivSize + " bits");
        }
        this.iv = iv.clone();
    }
}
