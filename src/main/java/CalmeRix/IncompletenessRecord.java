/*
 * Pairs an IncompletenessKind with an issue id string; both are set in the constructor and read
 * back through getters.
 */
package CalmeRix;

public class IncompletenessRecord {

    protected IncompletenessKind kind;
    protected String issueId;

    public IncompletenessRecord(IncompletenessKind aKind, String anIssueId) {
        kind = aKind;
        issueId = anIssueId;
    }

    public IncompletenessKind getKind() {
        return kind;
    }

    public String getIssueId() {
        return issueId;
    }
}
