package app.cipher;

public class Placeholder {
}
