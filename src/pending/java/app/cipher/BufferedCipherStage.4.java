package app.cipher;

import java.math.BigInteger;

public class BufferedCipherStage extends BaseController {

	public Response input = null;
	public Response output = null;

	public void execute() throws CipherException {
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
		this.input = (Response) result;
	}

	@Override
	public byte[] getBytes() {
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
