package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 * Adds a Set of routing activations to the inherited address reference. Each activation holds a
 * Set of target address props, so tester, activation and target form a chain. Changes to the Set
 * go through add and remove only.
 */
public interface IDoIpLogicTesterAddressProps extends IEntity, IAbstractDoIpLogicAddressProps {
    /**
     * Returns the value of the '<em><b>Do Ip Tester Routing Activation</b></em>' table.
     */
    Set<? extends IDoIpRoutingActivation> getDoIpTesterRoutingActivations();

    /**
     * Adds to '{@link #getDoIpTesterRoutingActivations() <em>Do Ip Tester Routing Activations</em>}' table a '{@link IDoIpRoutingActivation <em>Do Ip Tester Routing Activation</em>}'.
     */
    void addDoIpTesterRoutingActivation(IDoIpRoutingActivation value) throws TresosDBException;

    /**
     * Removes from '{@link #getDoIpTesterRoutingActivations() <em>Do Ip Tester Routing Activations</em>}' table a '{@link IDoIpRoutingActivation <em>Do Ip Tester Routing Activation</em>}'.
     */
    void removeDoIpTesterRoutingActivation(IDoIpRoutingActivation value) throws TresosDBException;

    /**
     * Returns true if the '<em><b>Do Ip Tester Routing Activation</b></em>' table is optional.
     */
    boolean isDoIpTesterRoutingActivationOptional();

}
