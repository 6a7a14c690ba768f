/*
 * Keeps one FunctionCall reference, set once by the constructor, on top of CommonHelpers.
 */
package app.environments.repository;

import app.function.FunctionCall;

import app.util6.CommonHelpers;

public final class ValueHolder extends CommonHelpers {
  public final FunctionCall source;

  public ValueHolder(FunctionCall source) {
    super();
    this.source = source;
  }
}
