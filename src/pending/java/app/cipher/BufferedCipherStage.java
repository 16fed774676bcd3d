package app.cipher;

public class BufferedCipherStage extends BaseController {
    public Response input = null;
    public Response output = null;

    @Override
    public byte[] doFinal() throws CryptoException {
        Response input = this.input;
        Response output = this.output;
        AlgorithmSpec algorithmSpec = ByteUtil.defaultSpec;
        if (input == null) {
            throw new CryptoException(StringDecoder.decode("", 1568, 42, 9));
        }
        if (input.kind != output.kind) {
            throw new CryptoException(StringDecoder.decode("", 1610, 41, 86));
        }
        return DriverFactory.instance instanceof AlternateDriver ? Identifier.apply(input, output, null, false, false, null) : Invocation.run(input.getData(), output, false);
    }

    @Override
    public void finishBlock(int i) throws CryptoException {
        execute();
    }

    @Override
    public void setOutputBytes(byte[] bytes) {
        if (this.output.isRaw()) {
            this.output.raw = bytes;
            this.bitLength = bytes.length * 8;
            return;
        }
        this.output.update(bytes);
        byte[] content = this.output.content;
        this.bitLength = content == null ? 0 : content.length * 8;
    }
}
