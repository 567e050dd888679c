/*
 * Declares the model contract that attaches an end-to-end protection to an ISignalIPdu and an
 * IISignal, together with a numeric data offset. The references use the getter, validity,
 * optionality and throwing-setter shape. The offset also has its own call that marks it invalid.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.endtoendprotection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;

public interface IEndToEndProtectionISignalIPdu extends IEntity {

    /**
     * A primitive long has no null form, so getDataOffset alone cannot tell an unset offset from a
     * real one. Read validity through isDataOffsetValid, and clear the offset with
     * setDataOffsetInvalid.
     */
    long getDataOffset();
    boolean isDataOffsetValid();
    void setDataOffset(long dataOffset) throws TresosDBException;
    void setDataOffsetInvalid() throws TresosDBException;
    boolean isDataOffsetOptional();

    ISignalIPdu getISignalIPdu();
    boolean isISignalIPduValid();
    boolean isISignalIPduOptional();
    void setISignalIPdu(ISignalIPdu iSignalIPdu) throws TresosDBException;

    /**
     * The group reference is typed IISignal, so any IISignal is accepted by the setter and
     * returned by the getter.
     */
    IISignal getISignalGroup();
    boolean isISignalGroupValid();
    boolean isISignalGroupOptional();
    void setISignalGroup(IISignal iSignalGroup) throws TresosDBException;

    IEndToEndProtection getEndToEndProtection();
    boolean isEndToEndProtectionValid();
    boolean isEndToEndProtectionOptional();
    void setEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException;

}
