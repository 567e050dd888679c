package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

/**
 * <p>Java interface for the 'TransientFault' AUTOSAR element.</p>
 *
 * 
 * 
 * See field definitions in: lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITransientFault
 */
public interface ITransientFault extends IEntity, ITracedFailure {

	
	
    /**
     * Returns the field 'possibleErrorReactions'.
     * Attions, the allowed values of the PossibleErrorReaction depends on the Errortracer module.
     * The corresponding pre-compile constants form the Errortracer has to be considered here.
     * 
     * @return the field 'possibleErrorReactions'.
     */
    public Map<String, ? extends IPossibleErrorReaction> getPossibleErrorReactions();
    
    
    /**
     * Add one element to the field declared in 'possibleErrorReactions'.
     * Attions, the allowed values of the PossibleErrorReaction depends on the Errortracer module.
     * The corresponding pre-compile constants form the Errortracer has to be considered here.
     * 
     * @param possibleErrorReactions
     *     the element to add to the field declared in 'possibleErrorReactions'.
     * 
     * @throws TresosDBException
     *     if the addition of one element generates an error (the context of the error may 
     *     vary for any particular implementation)
     */
    public void addPossibleErrorReaction(IPossibleErrorReaction possibleErrorReactions) 
    		throws TresosDBException;
    
    /**
     * Remove one element to the field declared in 'possibleErrorReactions'.
     * Attions, the allowed values of the PossibleErrorReaction depends on the Errortracer module.
     * The corresponding pre-compile constants form the Errortracer has to be considered here.
     * 
     * @param possibleErrorReactions
     *     the element to remove from the field declared in 'possibleErrorReactions'.
     * 
     * @throws TresosDBException
     *     if the removal of one element generates an error (the context of the error may 
     *     vary for any particular implementation)
     */
    public void removePossibleErrorReaction(IPossibleErrorReaction possibleErrorReactions) 
    		throws TresosDBException;
    
	/**
     * Returns true if the field 'possibleErrorReactions' is optional. Returns false otherwise.
     * 
     * @return true if the field 'possibleErrorReactions' is optional. Returns false otherwise.
     */
    public boolean isPossibleErrorReactionOptional();
}
