/*
 * An immutable pair of trigger and action. ContentBlockerRules scans a list of these in order and
 * takes the action of each rule whose trigger matches.
 */
package blocker;

/**
 * One content-blocker rule: the trigger a request must match and the action taken on it.
 */
public class ResultSource {
    private final ResultHolder trigger;
    private final ActionTypeHolder action;

    public ResultSource(ResultHolder trigger, ActionTypeHolder action) {
        this.trigger = trigger;
        this.action = action;
    }

    /**
     * The rule's trigger.
     */
    public ResultHolder getTrigger() {
        return trigger;
    }

    /**
     * The rule's action.
     */
    public ActionTypeHolder getAction() {
        return action;
    }
}
