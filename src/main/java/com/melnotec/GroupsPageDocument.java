/*
 * Serves as the target type for Firestore's toObject on the groups document, and its public groups
 * field receives the "groups" array.
 */
package com.melnotec;

import java.util.List;

class GroupsPageDocument {

    public List<GroupsModal> groups;

}
