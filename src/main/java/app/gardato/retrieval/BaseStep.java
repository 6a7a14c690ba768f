package app.gardato.retrieval;

import flow.BaseAction;

/**
 * Declares no members. All behavior comes from BaseAction.
 */
public abstract class BaseStep extends BaseAction {
}
