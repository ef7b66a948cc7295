/*
 * A task that, when run, schedules its request again on the owner's work scheduler with the next
 * index, passing false.
 */
package unnamed;

public final class DeferredCallTask implements Task {

    public final TransportContext request;
    public final Uploader owner;
    public final int index;

    public DeferredCallTask(Uploader owner,
                            TransportContext request,
                            int index) {
        this.owner = owner;
        this.request = request;
        this.index = index;
    }

    @Override
    public final Object execute() {
        // The index advances by one: a task built with index 2 schedules the request with 3.
        owner.workScheduler.schedule(request, index + 1, false);
        return null;
    }
}
