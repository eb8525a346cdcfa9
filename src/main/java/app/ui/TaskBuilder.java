/*
 * Fluent builder for a task that has a required source URL and destination. Other fields start
 * with defaults and are changed through setters that return the builder. A JobConfig is created
 * lazily by the backoff setters or withIntent. withIntent captures a target, timestamp, optional
 * legacy ids and the intent's data URI. toString summarises the key fields.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskBuilder {
  public final String sourceUrl;
  public final String destination;
  public boolean expedited;
  public JobConfig config;
  public Target2 target;
  @Deprecated
  public List<String> legacyIds;
  public List<String> keywords;
  public long timestamp;
  public Uri imageUri;
  public Uri dataUri;
  public String category;
  public Boolean enabled;
  public Map<String, Attribute> attributes;
  public long lifetime;
  public boolean persistent;
  public int priority;
  public boolean launchedFromIntent;
  public String label;
  public String description;
  public Boolean requiresCharging;
  public String tag;
  public boolean debugLogging;

  public TaskBuilder(String sourceUrl, String destination) {
    // Defaults are assigned before validation: lifetime 60, priority 6, empty attribute map and
    // lists, enabled unset (null), and no charging requirement.
    expedited = false;
    attributes = new HashMap<String, Attribute>();
    lifetime = 60;
    persistent = false;
    priority = 6;
    launchedFromIntent = false;
    legacyIds = new ArrayList<String>();
    keywords = new ArrayList<String>();
    enabled = null;
    requiresCharging = false;
    // An empty source or destination, as judged by AppContextProvider.isEmpty, fails construction
    // with IllegalArgumentException, so the final fields are only set for accepted values.
    if (AppContextProvider.isEmpty(sourceUrl)) {
      throw new IllegalArgumentException(StringTable.decodeString(44959));
    }
    if (AppContextProvider.isEmpty(destination)) {
      throw new IllegalArgumentException(StringTable.decodeString(44958));
    }
    this.sourceUrl = sourceUrl;
    this.destination = destination;
  }

  public TaskBuilder setImageUri(Uri imageUri) {
    this.imageUri = imageUri;
    return this;
  }

  public TaskBuilder setCategory(String category) {
    this.category = category;
    return this;
  }

  public TaskBuilder setBackoffPolicy(BackoffPolicy backoffPolicy) {
    // The config is created on first use, so a policy and a delay set in either order end up on
    // the same JobConfig.
    if (config == null) {
      config = new JobConfig();
    }
    config.backoffPolicy = backoffPolicy;
    return this;
  }

  public TaskBuilder setBackoffDelay(long backoffDelay) {
    if (config == null) {
      config = new JobConfig();
    }
    config.backoffDelay = backoffDelay;
    return this;
  }

  public TaskBuilder setLifetime(long lifetime) {
    this.lifetime = lifetime;
    return this;
  }

  public TaskBuilder setPersistent() {
    persistent = true;
    return this;
  }

  public TaskBuilder setPriority(int priority) {
    this.priority = priority;
    return this;
  }

  @Deprecated
  public TaskBuilder withIntent(Intent intent, Target2 target, long timestamp,
      List<String> legacyIds) {
    if (config == null) {
      config = new JobConfig();
    }
    this.target = target;
    this.timestamp = timestamp;
    // A null list keeps the current legacyIds, which is the empty list from the constructor unless
    // replaced earlier.
    if (legacyIds != null) {
      this.legacyIds = legacyIds;
    }
    // dataUri is assigned only when the intent is non-null. The flag is set only when the data is
    // present and the action matches a fixed string. Nothing here resets the flag to false.
    if (intent != null && (dataUri = intent.getData()) != null) {
      if (StringTable.decodeString(44967).equals(intent.getAction())) {
        launchedFromIntent = true;
      }
    }
    return this;
  }

  public TaskBuilder withIntent(Intent intent, Target2 target, long timestamp) {
    return withIntent(intent, target, timestamp, null);
  }

  @Deprecated
  public TaskBuilder withIntent(Intent intent, Target2 target, List<String> legacyIds) {
    // Overloads without a timestamp pass 10 and those without ids pass null, so all forms reach
    // the four-argument version.
    return withIntent(intent, target, 10, legacyIds);
  }

  public TaskBuilder withIntent(Intent intent, Target2 target) {
    return withIntent(intent, target, 10, null);
  }

  public TaskBuilder setLabel(String label) {
    this.label = label;
    return this;
  }

  public TaskBuilder setDescription(String description) {
    this.description = description;
    return this;
  }

  public TaskBuilder addAttribute(String name, String value, boolean visible) {
    // The map holds at most five attributes; further calls are silently ignored. This applies even
    // to a call whose key already exists, so with five entries a replacement is dropped too.
    if (attributes.size() >= 5) {
      return this;
    }
    final Attribute attribute = new Attribute(name, value, visible);
    // Entries are keyed by the attribute's key, so a duplicate key below the cap replaces the old
    // value without growing the map.
    attributes.put(attribute.getKey(), attribute);
    return this;
  }

  public TaskBuilder setExpedited() {
    expedited = true;
    return this;
  }

  public TaskBuilder setTag(String tag) {
    // An empty tag is ignored and any earlier tag is kept.
    if (AppContextProvider.isEmpty(tag)) {
      return this;
    }
    this.tag = tag;
    return this;
  }

  public TaskBuilder setEnabled(boolean enabled) {
    // Autoboxing turns the unset null into an explicit true or false.
    this.enabled = enabled;
    return this;
  }

  public TaskBuilder setKeywords(List<String> keywords) {
    // The list reference is stored as given, and null is accepted.
    this.keywords = keywords;
    return this;
  }

  public TaskBuilder setRequiresCharging() {
    requiresCharging = true;
    return this;
  }

  @Override
  public String toString() {
    // Image URI and config details appear only when set; config is shown by its class name and
    // backoff delay.
    final StringBuilder builder = new StringBuilder(StringTable.decodeString(44960));
    builder.append(sourceUrl).append(StringTable.decodeString(44961));
    builder.append(destination).append('\'');
    if (imageUri != null) {
      builder.append(StringTable.decodeString(44962)).append(imageUri);
    }
    if (config != null) {
      builder.append(StringTable.decodeString(44963)).append(config.getClass().getName());
      builder.append(StringTable.decodeString(44964)).append(config.backoffDelay);
    }
    builder.append(StringTable.decodeString(44965)).append(persistent)
        .append(StringTable.decodeString(44966));
    builder.append(priority).append('\'');
    return builder.toString();
  }
}
