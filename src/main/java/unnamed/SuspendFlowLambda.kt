/*
 * Implements five suspend lambdas in one class, chosen by variant. Variant 0 passes a captured
 * list to a helper, 1 calls a block with a held value, and 2 has a source produce into a channel.
 * Variant 3 repeatedly receives from a queue channel and runs an action on each element, and any
 * other variant emits the receiver to a collector. invoke always goes through create, which builds
 * a fresh instance with the same captured object (and, for variants 0, 2 and 4, the call's first
 * argument as receiver), then runs invokeSuspend with Unit. invokeSuspend is a label-driven state
 * machine in which label 0 is the first run, higher labels are resume points and an unknown label
 * raises an illegal-state error.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

import sun.misc.Unsafe

class FlowlambdaSuspendFlowLambda : SuspendLambdaBase, SuspendBlock {
    /**
     * Resume point of the state machine. Each body sets it before a call that may suspend, so the
     * next invokeSuspend continues after that call.
     */
    var label: Int = 0
    /**
     * Fixed per instance and passed on to the copies create makes; values above 3 all behave as
     * variant 4.
     */
    val variant: Int
    /**
     * Per variant: a list, a value holder, a channel source, the collect job state or a collector.
     */
    val captured: Any?
    var receiver: Any? = null

    /**
     * Variant 1 only: receiver holds the block and captured holds the holder, and create reuses
     * both when it copies this lambda.
     */
    constructor(block: SuspendBlock, holder: ValueHolder, completion: CoroutineContinuation?) : super(2, completion) {
        variant = 1
        receiver = block
        captured = holder
    }

    /**
     * Receiver starts null; create fills it for the variants that take an argument.
     */
    constructor(captured: Any?, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.captured = captured
    }

    /**
     * Never changes this instance, so one lambda can be invoked many times, with each run getting
     * its own label and receiver.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val captured = this.captured
        when (variant) {
            0 -> {
                val lambda = FlowlambdaSuspendFlowLambda(captured as List<*>, completion, 0)
                lambda.receiver = value
                return lambda
            }
            1 -> return FlowlambdaSuspendFlowLambda(receiver as SuspendBlock, captured as ValueHolder, completion)
            2 -> {
                val lambda = FlowlambdaSuspendFlowLambda(captured as ChannelSource, completion, 2)
                lambda.receiver = value
                return lambda
            }
            // The argument is dropped, since variant 3 reads everything from the job state.
            3 -> return FlowlambdaSuspendFlowLambda(captured as CollectJobState, completion, 3)
            else -> {
                val lambda = FlowlambdaSuspendFlowLambda(captured as ValueCollector, completion, 4)
                lambda.receiver = value
                return lambda
            }
        }
    }

    /**
     * Branches 0 to 3 cast the first argument to the type that variant expects, so a mismatched
     * argument fails here before any work starts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitResult.instance
        return when (variant) {
            0 -> (create(p1 as ListReceiver, p2 as CoroutineContinuation) as FlowlambdaSuspendFlowLambda).invokeSuspend(unit)
            1 -> (create(p1 as ScopeHandle, p2 as CoroutineContinuation) as FlowlambdaSuspendFlowLambda).invokeSuspend(unit)
            2 -> (create(p1 as ProducerChannel, p2 as CoroutineContinuation) as FlowlambdaSuspendFlowLambda).invokeSuspend(unit)
            3 -> (create(p1 as ScopeHandle, p2 as CoroutineContinuation) as FlowlambdaSuspendFlowLambda).invokeSuspend(unit)
            else -> (create(p1, p2 as CoroutineContinuation) as FlowlambdaSuspendFlowLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = UnitResult.instance
        val captured = this.captured
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                var outcome: Any? = unit
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val target = receiver as ListReceiver
                    val helper = CoroutineDefaults.helper
                    val list = captured as List<*>
                    // Set before processList so that a suspension resumes in the label 1 branch,
                    // which only rethrows any failure and returns Unit.
                    label = 1
                    if (helper.processList(list, target, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        // Unlike the other variants, this one returns the block's own result
                        // rather than Unit, both directly and after a resume.
                        outcome = result
                    } else {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val block = receiver as SuspendBlock
                    val value = (captured as ValueHolder).value
                    label = 1
                    outcome = block.invoke(value, this)
                }
                return outcome
            }
            2 -> {
                var outcome: Any? = unit
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val channel = receiver as ProducerChannel
                    val source = captured as ChannelSource
                    label = 1
                    if (source.produceInto(channel, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                // Labels: 0 is the first entry, 1 resumes a suspended receive with the element as
                // result, and 2 resumes after the action suspended. Each processed element
                // decrements the shared counter, and the body returns Unit once the counter
                // reaches zero.
                val jobState = captured as CollectJobState
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        // Label 1: the action was parked in receiver before suspending. The
                        // resumed result is the received element, which the action now runs on.
                        val action: SuspendBlock = receiver as FlowlambdaSuspendFlowLambda
                        CoroutineUtils.throwOnFailure(result)
                        receiver = null
                        label = 2
                        if (action.invoke(result, this) === suspended) {
                            return suspended
                        }
                    }
                    // A nonzero count after this element falls through to the receive loop below
                    // for the next element.
                    if (((jobState.activeCounter as SharedCallback).state as AtomicInteger).decrementAndGet() == 0) {
                        return unit
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // The counter must be positive on entry; otherwise the check fails before
                    // anything is received.
                    if (((jobState.activeCounter as SharedCallback).state as AtomicInteger).get() <= 0) {
                        Errors.throwIllegalState("Check failed.")
                        return null
                    }
                }
                outer@ while (true) {
                    // Checked on every pass, so a cancelled job stops the loop with its
                    // cancellation exception before the next receive.
                    val job = (jobState.scope as ScopeHandle).context().get(SharedCoroutineHelper.jobKey) as JobHandle?
                    if (job != null && !job.isActive()) {
                        throw job.getCancellationException()
                    }
                    val action: SuspendBlock = jobState.action as FlowlambdaSuspendFlowLambda
                    val channel = jobState.channel as QueueChannel
                    // Set before receiving so that a suspended receive resumes in the label 1
                    // branch with the action available.
                    receiver = action
                    label = 1
                    val updater = QueueChannel.receiversUpdater
                    val unsafe: Unsafe = UnsafeAccess.unsafe
                    val segmentOffset = QueueChannel.receiveSegmentOffset
                    var segment = unsafe.getObjectVolatile(channel, segmentOffset) as ChannelSegment
                    // Receive the next element, suspending on an empty cell until a sender fills it.
                    while (!channel.isClosedForReceive()) {
                        // Each receive claims its own global index. If the segment size were 32,
                        // index 70 would fall in segment 2, cell 6.
                        val index = updater.getAndIncrement(channel)
                        val segmentSize = ChannelSymbols.segmentSize
                        val segmentId = index / segmentSize
                        val cell = (index % segmentSize).toInt()
                        if (segment.id != segmentId) {
                            // When no segment exists for that id, the index is skipped and a new
                            // one is claimed.
                            val found = channel.findReceiveSegment(segmentId, segment) ?: continue
                            segment = found
                        }
                        var element = channel.updateCellReceive(segment, cell, index, null)
                        val suspendMarker = ChannelSymbols.suspendMarker
                        if (element === suspendMarker) {
                            Errors.throwIllegalState("unexpected")
                            return null
                        }
                        val failedMarker = ChannelSymbols.failedMarker
                        // The claimed cell cannot deliver an element, so a new index is taken. The
                        // previous-segment cleanup runs only when a sender has already reached
                        // this index.
                        if (element === failedMarker) {
                            if (index < channel.sendersCount()) {
                                segment.cleanPrev()
                            }
                            continue
                        }
                        // No element yet: the same cell is retried with a cancellable waiter so
                        // the coroutine can suspend until a sender fills it.
                        if (element === ChannelSymbols.suspendNoWaiterMarker) {
                            val waiter = WaiterFactory.obtainCancellable(CoroutineUtils.intercepted(this))
                            try {
                                val second = channel.updateCellReceive(segment, cell, index, waiter)
                                if (second === suspendMarker) {
                                    // The waiter now sits in the cell, and the sender that fills
                                    // it resumes the waiter.
                                    waiter.registerSlot(segment, cell)
                                } else if (second === failedMarker) {
                                    if (index < channel.sendersCount()) {
                                        segment.cleanPrev()
                                    }
                                    // The cell failed even with the waiter, so fresh indices are
                                    // claimed for it until one suspends or yields a value. A
                                    // closed channel instead resumes the waiter with the receive
                                    // failure.
                                    var retrySegment = UnsafeAccess.unsafe.getObjectVolatile(channel, segmentOffset) as ChannelSegment
                                    while (true) {
                                        if (channel.isClosedForReceive()) {
                                            val failure = channel.receiveFailure()
                                            waiter.resumeWith(FailureResult(failure))
                                            break
                                        }
                                        val retryIndex = updater.getAndIncrement(channel)
                                        val retrySize = ChannelSymbols.segmentSize
                                        val retryId = retryIndex / retrySize
                                        val retryCell = (retryIndex % retrySize).toInt()
                                        val current: ChannelSegment
                                        if (retrySegment.id != retryId) {
                                            current = channel.findReceiveSegment(retryId, retrySegment) ?: continue
                                        } else {
                                            current = retrySegment
                                        }
                                        val retried = channel.updateCellReceive(current, retryCell, retryIndex, waiter)
                                        if (retried === ChannelSymbols.suspendMarker) {
                                            waiter.registerSlot(current, retryCell)
                                            break
                                        }
                                        if (retried === ChannelSymbols.failedMarker) {
                                            if (retryIndex < channel.sendersCount()) {
                                                current.cleanPrev()
                                            }
                                            retrySegment = current
                                            continue
                                        }
                                        if (retried === ChannelSymbols.suspendNoWaiterMarker) {
                                            throw IllegalStateException("unexpected")
                                        }
                                        current.cleanPrev()
                                        waiter.resumeValue(retried, null)
                                        break
                                    }
                                } else {
                                    segment.cleanPrev()
                                    waiter.resumeValue(second, null)
                                }
                            } catch (e: Throwable) {
                                // On any exception the waiter's claim is released before
                                // rethrowing.
                                waiter.releaseClaimed()
                                throw e
                            }
                            // Either the value already handed to the waiter, or the suspension
                            // marker if the waiter is still waiting.
                            element = waiter.getResult()
                        } else {
                            segment.cleanPrev()
                        }
                        if (element === suspended) {
                            return suspended
                        }
                        // Label 2 is set before the action so that a suspension inside it resumes
                        // at the counter decrement.
                        receiver = null
                        label = 2
                        if (action.invoke(element, this) === suspended) {
                            return suspended
                        }
                        if (((jobState.activeCounter as SharedCallback).state as AtomicInteger).decrementAndGet() == 0) {
                            return unit
                        }
                        continue@outer
                    }
                    // Reached only when the channel is closed for receive, which ends the loop
                    // with its receive failure.
                    throw channel.receiveFailure()
                }
            }
            else -> {
                var outcome: Any? = unit
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val value = receiver
                    val collector = captured as ValueCollector
                    label = 1
                    // Emits the value that create stored in receiver once; label 1 makes a later
                    // resume only rethrow any failure and finish.
                    if (collector.emit(value, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
