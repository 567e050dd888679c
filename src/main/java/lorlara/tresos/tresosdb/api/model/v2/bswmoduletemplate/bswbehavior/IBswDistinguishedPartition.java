/*
 * Referrable element that refers to one internal behavior through the get, getValid, isValid,
 * isOptional and set group. IBswEvent holds a set of these as its context limitations.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;

public interface IBswDistinguishedPartition extends IEntity, IReferrable {

    IBswInternalBehavior getBswInternalBehavior();

    IBswInternalBehavior getValidBswInternalBehavior();

    boolean isBswInternalBehaviorValid();

    boolean isBswInternalBehaviorOptional();

    void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException;

}
