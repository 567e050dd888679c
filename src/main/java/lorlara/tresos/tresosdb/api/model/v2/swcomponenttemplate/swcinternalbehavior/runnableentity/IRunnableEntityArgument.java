/*
 * Describes one argument of a runnable entity as two properties, an optional symbol string and a
 * reference to an IRunnableEntity, each with a getter, validity check, optionality check and a
 * setter declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

public interface IRunnableEntityArgument extends IEntity {

    // OPTIONAL SYMBOL
    String getSymbol();

    boolean isSymbolValid();

    String getValidSymbol() throws TresosDBException;

    void setSymbol( String pnewSymbol ) throws TresosDBException;

    /**
     * Only the symbol has an explicit invalidating setter; the runnable reference offers none.
     */
    void setSymbolInvalid() throws TresosDBException;

    boolean isSymbolOptional();

    // REFERENCED RUNNABLE ENTITY
    IRunnableEntity getRunnableEntity();

    IRunnableEntity getValidRunnableEntity();

    boolean isRunnableEntityValid();

    boolean isRunnableEntityOptional();

    void setRunnableEntity( IRunnableEntity pnewRunnable ) throws TresosDBException;

}
