/*
 * Collects single-item providers and collection providers, then hands both lists to a new
 * SourceSet. The two constructor numbers presize each list.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

import javax.inject.Provider;

public final class DataSourceBuilder<T> {
	private final List<Provider<Collection<T>>> collectionSources;
	private final List<Provider<T>> sources;

	DataSourceBuilder(int capacity, int capacity2) {
		sources = ListFactory.newList(capacity);
		collectionSources = ListFactory.newList(capacity2);
	}

	/**
	 * The cast widens the provider's type. It holds because a Provider only produces values, and
	 * each one is a T.
	 */
	public DataSourceBuilder<T> addSource(Provider<? extends T> source) {
		sources.add((Provider<T>) source);
		return this;
	}

	public DataSourceBuilder<T> addCollectionSource(
			Provider<? extends Collection<? extends T>> source) {
		collectionSources.add((Provider<Collection<T>>) source);
		return this;
	}

	public SourceSet<T> build() {
		return new SourceSet<T>(sources, collectionSources);
	}
}
