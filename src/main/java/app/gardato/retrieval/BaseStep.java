/*
 * Abstract subclass of BaseAction that declares no members of its own.
 */
package app.gardato.retrieval;

import app.ui.base.BaseAction;

public abstract class BaseStep extends BaseAction {
}
