package unnamed;

public final class DeferredCallTask implements Task {

    public final Message2 request;
    public final ChatSession owner;
    public final int index;

    public DeferredCallTask(ChatSession owner,
                            Message2 request,
                            int index) {
        this.owner = owner;
        this.request = request;
        this.index = index;
    }

    @Override
    public final Object execute() {
        owner.sender.sendMessage(request, index + 1, false);
        return null;
    }
}
