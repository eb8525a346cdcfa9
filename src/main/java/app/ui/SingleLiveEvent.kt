package app.ui

/** Live data whose value reaches one observer once, as the cover letter names it. */
typealias SingleLiveEvent<T> = SingleEventLiveData<T>
