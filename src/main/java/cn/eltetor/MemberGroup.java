/*
 * Group id with an immutable copy of its member ids; copyOf rejects null elements and ignores
 * later edits to the source list.
 */
package cn.eltetor;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class MemberGroup {

  public final int groupId;
  public final ImmutableList<Integer> members;

  public MemberGroup(int groupId, List<Integer> members) {
    this.groupId = groupId;
    this.members = ImmutableList.copyOf(members);
  }
}
