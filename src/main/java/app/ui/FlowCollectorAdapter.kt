package app.ui

class FlowCollectorAdapter(private val owner: ProofLifeViewModel) : ValueCollector<LivenessFrame> {

    override suspend fun emit(value: LivenessFrame) {
        // Every frame goes to the result handler along with the owning view model.
        owner.manageLiveNess3DResult(value)
    }

}
