/*
 * Keeps an input and an output Response and turns them into cipher bytes through the driver that
 * DriverFactory supplies. setMode creates the output if needed and sets its code; execute, also
 * reached through finishBlock, reads the output's status, passes it to a driver action and stores
 * the returned Response as input. doFinal needs both responses set and with matching kinds, so
 * execute must run after the output exists. getBytes, getData and getEncoded read back from the
 * input.
 */
package app.cipher;

import java.math.BigInteger;

public class BufferedCipherStage extends BaseController {
    public Response input = null;
    public Response output = null;

    @Override
    public byte[] doFinal() throws CryptoException {
        Response input = this.input;
        Response output = this.output;
        AlgorithmSpec algorithmSpec = ByteUtil.defaultSpec;
        // Input stays null until execute has run.
        if (input == null) {
            throw new CryptoException(StringDecoder.decode("", 1568, 42, 9));
        }
        // This dereferences output, so output must already be set, for example by setMode.
        if (input.kind != output.kind) {
            throw new CryptoException(StringDecoder.decode("", 1610, 41, 86));
        }
        return DriverFactory.instance instanceof AlternateDriver ? Identifier.apply(input, output, null, false, false, null) : Invocation.run(input.getData(), output, false);
    }

    @Override
    public void finishBlock(int i) throws CryptoException {
        // The block index is not used, and each call runs execute again.
        execute();
    }

    @Override
    public void setOutputBytes(byte[] bytes) {
        // For a raw output the array is stored as given, so 16 bytes give a bitLength of 128.
        if (this.output.isRaw()) {
            this.output.raw = bytes;
            this.bitLength = bytes.length * 8;
            return;
        }
        this.output.update(bytes);
        byte[] content = this.output.content;
        // Otherwise bitLength comes from the content after update, and null content gives 0.
        this.bitLength = content == null ? 0 : content.length * 8;
    }

    // Maps the mode to its response code; unknown modes are rejected.
    public void setMode(int mode, boolean normalize)
    {
        int code;
        switch (mode)
        {
            case 30:
                code = 6;
                break;
            case 29:
                code = 5;
                break;
            case 25:
                code = 2;
                break;
            case 24:
                code = 1;
                break;
            case 23:
                code = 0;
                break;
            default:
                throw new AppException(0, StringDecoder.decode("", 12572, 25, 72));
        }
        // Creating the output here lets setMode be the first call, before execute reads
        // output.status.
        if (output == null)
        {
            output = new Response();
        }
        output.code = code;
        if (normalize)
        {
            // The raw mode is stored, not its code: for mode 29, output.code becomes 5 and
            // this.mode becomes 29.
            this.mode = mode;
        }
    }

    // Maps an index from 0 to 6 to a slot value and throws for anything else.
    public static int slotFor(int index) {
        return switch (index) {
            // These values are 23, 24, 25 and 29 to 30, the modes setMode accepts. Indexes 3 and 5
            // both give 29, and 4 and 6 both give 30.
            case 0 -> 0b10111;
            case 1 -> 0b11000;
            case 2 -> 0b11001;
            case 3 -> 0b11101;
            case 5 -> 0b11101;
            case 4 -> 0b11110;
            case 6 -> 0b11110;
            default -> throw new AppException(0,
                    StringDecoder.decode("",
                            0b11000100000000, 0b11100, 0b1110110));
        };
    }

	public void execute() throws CipherException {
		// The output's status is passed to whichever driver type the factory opens.
		int status = this.output.status;
		Config config = ConfigHolder.instance;
		String string = StringDecoder.decode("",
				1651, 4, 58);
		Driver driver = DriverFactory.instance.openDriver(string);
		Object result;
		// The driver's concrete type depends on the active factory.
		if (DriverFactory.instance instanceof ResourceGroup) {
			Interface iface = (Interface) driver;
			iface.statusCode = status;
			result = iface.action(true);
		} else {
			DriverSession session = (DriverSession) driver;
			session.request.status = status;
			result = session.pollAction(true);
		}
		// The cast assumes both driver actions return a Response.
		this.input = (Response) result;
	}

	@Override
	public byte[] getBytes() {
		// A present body is returned as is, and read(false) is used only when there is none.
		if (this.input.hasBody()) {
			return this.input.body;
		}
		return this.input.read(false);
	}

	@Override
	public void reset() {
	}

	@Override
	public void setValue(BigInteger value) {
	}

	@Override
	public byte[] getEncoded() throws CipherException {
		// Each call runs doFinal again, including its checks on input and output.
		return doFinal();
	}

	@Override
	public byte[] getData() {
		return getBytes();
	}

	@Override
	public void setNumber(BigInteger value) {
	}
}
