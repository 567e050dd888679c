package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;

/**
 * The TTCAN and FlexRay timings are independent slots. Nothing in these signatures stops both from
 * being set on the same cycle at once.
 */
public interface ICommunicationCycle extends IEntity {


    /**
     * Timing information to be used for a TTCAN cluster in an absolutely scheduled operation.
     * 
     * @return ITtcanAbsolutelyScheduledTiming can be 'null' if there is no valid value present.
     */
    ITtcanAbsolutelyScheduledTiming getTtcanAbsolutelyScheduledTiming();
    
    /**
     * <p>
     * Provides a reference to the entity if it is already configured, and to the linked entity if it is 
     * not configured, but an entity is linked because of an existing inheritance hierarchy. If not even 
     * a linked entity exists, then the method returns <code>NULL</code>.
     *
     * @return          reference to the entity that has a value
     *                  or is already configured, or to the linked entity. If not even a linked 
     *					entity exists, returns <code>null</code>. 
     */
    ITtcanAbsolutelyScheduledTiming getValidTtcanAbsolutelyScheduledTiming ();
    
    /**
     * Tells whether a value is configured for <code>getTtcanAbsolutelyScheduledTiming()</code>.
     * 
     * @return 	<code>true</code> if a valid value is present; <code>false</code> if not.
     */
    boolean isTtcanAbsolutelyScheduledTimingValid();
    
    
    /**
     * Tells whether this value can be unset or not. If the value cannot be reset, the 
     * actually valid value either gets inherited (i.e. the entity has been cloned from 
     * another entity), or there is a default value defined for the entity in the ARXML model.
     * 
     * <b>Please note: This flag does not tell whether there is an actually valid value 
     * in place, or the value refers to a destroyed entity.</b>
     * 
     * @return 	<code>true</code> if the value can be reset and <code>setTtcanAbsolutelyScheduledTiming(<Entity>)</code> is allowed;
     * 			<code>false</code> if not.
     */
    boolean isTtcanAbsolutelyScheduledTimingOptional();
    
    /**
     * Set the timing information to be used for a TTCAN cluster in an absolutely scheduled operation.
     * 
     * @param ttcanAbsolutelyScheduledTiming can be 'null'
     * 
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException on failure
     */
    void setTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming)
            throws TresosDBException;
    
    
    /**
     * Timing information to be used for a FlexRay cluster in an absolutely scheduled operation.
     * 
     * @return IFlexrayAbsolutelyScheduledTiming can be 'null' if there is no valid value present.
     */
    IFlexrayAbsolutelyScheduledTiming getFlexrayAbsolutelyScheduledTiming();
    
    /**
     * <p>
     * Provides a reference to the entity if it is already configured, and to the linked entity if it is 
     * not configured, but an entity is linked because of an existing inheritance hierarchy. If not even 
     * a linked entity exists, then the method returns <code>NULL</code>.
     *
     * @return          reference to the entity that has a value
     *                  or is already configured, or to the linked entity. If not even a linked 
     *					entity exists, returns <code>null</code>. 
     */
    IFlexrayAbsolutelyScheduledTiming getValidFlexrayAbsolutelyScheduledTiming ();
    
    /**
     * Tells whether a value is configured for <code>getFlexrayAbsolutelyScheduledTiming()</code>.
     * 
     * @return 	<code>true</code> if a valid value is present; <code>false</code> if not.
     */
    boolean isFlexrayAbsolutelyScheduledTimingValid();
    
    
    /**
     * Tells whether this value can be unset or not. If the value cannot be reset, the 
     * actually valid value either gets inherited (i.e. the entity has been cloned from 
     * another entity), or there is a default value defined for the entity in the ARXML model.
     * 
     * <b>Please note: This flag does not tell whether there is an actually valid value 
     * in place, or the value refers to a destroyed entity.</b>
     * 
     * @return 	<code>true</code> if the value can be reset and <code>setFlexrayAbsolutelyScheduledTiming(<Entity>)</code> is allowed;
     * 			<code>false</code> if not.
     */
    boolean isFlexrayAbsolutelyScheduledTimingOptional();
    
    /**
     * Set the timing information to be used for a FlexRay cluster in an absolutely scheduled operation.
     * 
     * @param flexrayAbsolutelyScheduledTiming can be 'null'
     * 
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException on failure
     */
    void setFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming)
            throws TresosDBException;
    
    
}
