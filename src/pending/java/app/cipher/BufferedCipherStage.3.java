package app.cipher;

public class BufferedCipherStage extends BaseController {

    // Maps an index from 0 to 6 to a slot value and throws for anything else.
    public static int slotFor(int index) {
        return switch (index) {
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
}
