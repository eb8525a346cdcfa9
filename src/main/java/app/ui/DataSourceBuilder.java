package app.ui;

import java.util.Collection;
import java.util.List;

public final class DataSourceBuilder<T> {
	private final List<DataSource<Collection<T>>> collectionSources;
	private final List<DataSource<T>> sources;

	/**
	 * The first capacity sizes the single-source list, the second the collection-source list.
	 */
	DataSourceBuilder(int capacity, int capacity2) {
		sources = ListFactory.newList(capacity);
		collectionSources = ListFactory.newList(capacity2);
	}

	public DataSourceBuilder<T> addSource(DataSource<? extends T> source) {
		// An unchecked cast widens the wildcard type to the list element type.
		sources.add((DataSource<T>) source);
		return this;
	}

	public DataSourceBuilder<T> addCollectionSource(
			DataSource<? extends Collection<? extends T>> source) {
		collectionSources.add((DataSource<Collection<T>>) source);
		return this;
	}

	public SourceSet<T> build() {
		return new SourceSet<T>(sources, collectionSources);
	}
}
