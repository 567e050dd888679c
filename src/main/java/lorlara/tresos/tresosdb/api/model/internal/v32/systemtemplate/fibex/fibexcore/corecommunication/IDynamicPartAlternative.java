/*
 * Declares one alternative of a dynamic part, made of a selector code, a flag for the initial
 * alternative, the signal IPdu it carries and a link to an IDynamicPart, which in turn lists
 * alternatives through getDynamicPartAlternatives. The boolean and long attributes each come with
 * a validity query and an explicit invalidation call because their getters have no null to mark an
 * unset value.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Fibex<tab/>DynamicPartAlternative.
 */
public interface IDynamicPartAlternative extends IEntity {
    /**
     * Attribute Fibex<tab/>DynamicPartAlternative<tab/>initialDynamicPart<tab/>initialDynamicPart
     * on DynamicPartAlternative.
     * Optional.
     *  
     */
    boolean getInitialDynamicPart();
    boolean isInitialDynamicPartValid();
    void setInitialDynamicPart(boolean initialDynamicPart) throws TresosDBException;
    void setInitialDynamicPartInvalid() throws TresosDBException;
    boolean isInitialDynamicPartOptional();

    /**
     * Attribute Fibex<tab/>DynamicPartAlternative<tab/>selectorFieldCode<tab/>selectorFieldCode
     * on DynamicPartAlternative.
     *  
     */
    long getSelectorFieldCode();
    /**
     * getSelectorFieldCode has to return some long or throw, so this query is what separates an
     * unset code from a set one.
     */
    boolean isSelectorFieldCodeValid();
    void setSelectorFieldCode(long selectorFieldCode) throws TresosDBException;
    void setSelectorFieldCodeInvalid() throws TresosDBException;
    boolean isSelectorFieldCodeOptional();

    /**
     * Reference Fibex<tab/>DynamicPartAlternative<tab/>iPduRef<tab/>IPdu on
     * DynamicPartAlternative.
     *  
     */
    ISignalIPdu getIPdu();
    /**
     * The reference is typed as ISignalIPdu, which is narrower than the IPdu that
     * IIPduTriggering.setIPdu accepts.
     */
    boolean isIPduValid();
    boolean isIPduOptional();
    void setIPdu(ISignalIPdu iPdu) throws TresosDBException;

    /**
     * Attribute Fibex<tab/>DynamicPartAlternative<tab/>dynamicPart<tab/>DynamicPart on
     * DynamicPartAlternative.
     * Optional.
     *  
     */
    IDynamicPart getDynamicPart();
    boolean isDynamicPartValid();
    boolean isDynamicPartOptional();
    void setDynamicPart(IDynamicPart dynamicPart) throws TresosDBException;
}
