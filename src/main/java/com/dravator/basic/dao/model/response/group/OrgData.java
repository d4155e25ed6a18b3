package com.dravator.basic.dao.model.response.group;

/**
 * A child organisation shown as a row of the organisation tree.
 */
public class OrgData {
}
