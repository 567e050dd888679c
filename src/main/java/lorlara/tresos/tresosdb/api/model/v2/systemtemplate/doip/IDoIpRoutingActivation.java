package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

/**
 * Links a Set of target address props with one DoIP interface. The interface lists its activations
 * in a String-keyed map, and tester props list activations in a Set. This interface declares no
 * link back to either table, so callers keep setDoIpInterface and those tables in step. The
 * returned Set is wildcard-typed, so additions go through addDoIpTargetAddress.
 */
public interface IDoIpRoutingActivation extends IEntity, IIdentifiable {
    /**
     * Returns the value of the '<em><b>Do Ip Target Address</b></em>' table.
     */
    Set<? extends IDoIpLogicTargetAddressProps> getDoIpTargetAddresss();

    /**
     * Adds to '{@link #getDoIpTargetAddresss() <em>Do Ip Target Addresss</em>}' table a '{@link IDoIpLogicTargetAddressProps <em>Do Ip Target Address</em>}'.
     */
    void addDoIpTargetAddress(IDoIpLogicTargetAddressProps value) throws TresosDBException;

    /**
     * Removes from '{@link #getDoIpTargetAddresss() <em>Do Ip Target Addresss</em>}' table a '{@link IDoIpLogicTargetAddressProps <em>Do Ip Target Address</em>}'.
     */
    void removeDoIpTargetAddress(IDoIpLogicTargetAddressProps value) throws TresosDBException;

    /**
     * Returns true if the '<em><b>Do Ip Target Address</b></em>' table is optional.
     */
    boolean isDoIpTargetAddressOptional();

    /**
     * Returns the value of the '<em><b>Do Ip Interface</b></em>' reference.
     */
    IDoIpInterface getDoIpInterface();

    /**
     * Returns the value of the '<em><b>Do Ip Interface</b></em>' reference.
     */
    IDoIpInterface getValidDoIpInterface();

    /**
     * Returns true if the '<em><b>Do Ip Interface</b></em>' reference is valid.
     */
    boolean isDoIpInterfaceValid();

    /**
     * Returns true if the '<em><b>Do Ip Interface</b></em>' reference is optional.
     */
    boolean isDoIpInterfaceOptional();

    /**
     * Sets the value of the '{@link IDoIpRoutingActivation#getDoIpInterface <em>Do Ip Interface</em>}' reference.
     */
    void setDoIpInterface(IDoIpInterface value) throws TresosDBException;

}
