package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;

/**
 * Shared base of the target and tester address props: one address reference. Unlike the attribute
 * pattern elsewhere, it has no invalidating setter. Only the setter declares TresosDBException, so
 * reads and the valid and optional checks never force a catch.
 */
public interface IAbstractDoIpLogicAddressProps extends IEntity, IIdentifiable {
    /**
     * Returns the value of the '<em><b>Do Ip Logic Address</b></em>' reference.
     */
    IDoIpLogicAddress getDoIpLogicAddress();

    /**
     * Returns the value of the '<em><b>Do Ip Logic Address</b></em>' reference.
     */
    IDoIpLogicAddress getValidDoIpLogicAddress();

    /**
     * Returns true if the '<em><b>Do Ip Logic Address</b></em>' reference is valid.
     */
    boolean isDoIpLogicAddressValid();

    /**
     * Returns true if the '<em><b>Do Ip Logic Address</b></em>' reference is optional.
     */
    boolean isDoIpLogicAddressOptional();

    /**
     * Sets the value of the '{@link IAbstractDoIpLogicAddressProps#getDoIpLogicAddress <em>Do Ip Logic Address</em>}' reference.
     */
    void setDoIpLogicAddress(IDoIpLogicAddress value) throws TresosDBException;

}
