/*
 * Describes a cipher with a 128-bit block, a 128-bit IV and a 256-bit key, and builds encryptor
 * and decryptor objects that receive the key, the IV and the nb, nk and ivSize values set in the
 * constructor. initParams and generateKey fill the IV and the key with random bytes and store them
 * through setIv and the base setKey.
 */
package app.cipher;

public class CipherSpec extends BaseCipherSpec {

    @Override
    public Cipher2 createDecryptor(byte[] key, byte[] iv) throws CryptoException {
        return new DecryptorImpl(key, iv, nb, nk, ivSize);
    }

    @Override
    public Cipher2 createEncryptor(byte[] key, byte[] iv) throws CryptoException {
        return new EncryptorImpl(key, iv, nb, nk, ivSize);
    }

    public CipherSpec()
    {
        keyParams = new BlockParams[]{
                new BlockParams(128, 256, 8)};
        blockParams = new BlockParams[]{
                new BlockParams(128, 128, 0)};
        blockSize = 128;
        ivSize = 128;
        keySize = 256;
        nb = 1;
        nk = 1;
    }

    @Override
    public void setKey(byte[] key) throws CryptoException
    {
        super.setKey(key);
    }

    @Override
    public void initParams() throws CryptoException
    {
        // blockSize is in bits, so 128 / 8 gives a 16-byte IV.
        int ivLength = blockSize / 8;
        setIv(ByteUtil.randomBytes(ivLength));
    }

    @Override
    public void generateKey() throws CryptoException
    {
        // keySize is in bits, so 256 / 8 gives 32 random key bytes.
        int keyLength = keySize / 8;
        super.setKey(ByteUtil.randomBytes(keyLength));
    }

}
