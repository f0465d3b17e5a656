/*
 * Callbacks for creating a question fragment at a position and for passing on an updated
 * Qualification.
 */
package com.brilazo.fgc.ui.interfaces;

import com.brilazo.fgc.persistence.database.models.Qualification;

public interface QuestionFragmentListener {

    void onCreateFragment(int position);

    void onUpdateQuestionari(Qualification queueQualification);

}
