/*
 * Node subclass that creates ChainedFilter elements and encodes by applying each child filter, in
 * list order, to a scratch ByteSink, then writing those bytes to the caller's sink; any other
 * child type aborts with AppException.
 */
package app.cipher;

public class ContainerNode extends Node {
    public ContainerNode() {
        super.type = 49;
    }

    @Override
    public ChainedFilter createElement() {
        return new ChainedFilter();
    }

    @Override
    public void encode(ByteSink sink) throws AppException {
        ByteSink tmpSink = new ByteSink();
        for (int i = 0; i < this.children.size(); i++) {
            Object child = this.children.get(i);
            if (child instanceof ChainedFilter) {
                ((ChainedFilter) child).apply(tmpSink);
            } else {
                throw new AppException(null, 222, StringDecoder.decode("", 0, 46, 15));
            }
        }
        // The scratch sink gets this node's type before its bytes are taken.
        tmpSink.type = this.type;
        sink.write(tmpSink.toByteArray());
    }
}
