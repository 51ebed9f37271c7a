/*
 * A list of ExpertPromptItem backed by ArrayList. The Object-typed contains, indexOf, lastIndexOf
 * and remove first check the argument's type and pass matching items to typed overloads. size and
 * remove(int) go through getSize and removeAt to the ArrayList versions.
 */
package com.vellatia.compose.chat.data;

import java.util.ArrayList;

public final class ExpertPrompt extends ArrayList<ExpertPromptItem> {

    public boolean contains(ExpertPromptItem item) {
        return super.contains(item);
    }

    public int indexOf(ExpertPromptItem item) {
        return super.indexOf(item);
    }

    public int lastIndexOf(ExpertPromptItem item) {
        return super.lastIndexOf(item);
    }

    @Override
    public final /*bridge*/ ExpertPromptItem remove(int i) {
        return removeAt(i);
    }

    @Override
    public /*bridge*/ final boolean contains(Object obj) {
        // Any argument that is not an ExpertPromptItem, including null, returns false without
        // searching, so a null element in the list is never reported.
        if ((obj instanceof ExpertPromptItem))
            return contains((ExpertPromptItem) obj);
        return false;
    }

    @Override
    public /*bridge*/ final int indexOf(Object obj) {
        if ((obj instanceof ExpertPromptItem))
            return indexOf((ExpertPromptItem) obj);
        return -1;
    }

    @Override
    public /*bridge*/ final int lastIndexOf(Object obj) {
        if ((obj instanceof ExpertPromptItem))
            return lastIndexOf((ExpertPromptItem) obj);
        return -1;
    }

    public boolean remove(ExpertPromptItem item) {
        return super.remove(item);
    }

    @Override
    public final /*bridge*/ boolean remove(Object obj) {
        // remove(Integer.valueOf(0)) lands here and returns false; only the int overload removes
        // by position.
        if ((obj instanceof ExpertPromptItem))
            return remove((ExpertPromptItem) obj);
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public ExpertPromptItem removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final /*bridge*/ int size() {
        return getSize();
    }

    public static final int $stable = 0;
}
