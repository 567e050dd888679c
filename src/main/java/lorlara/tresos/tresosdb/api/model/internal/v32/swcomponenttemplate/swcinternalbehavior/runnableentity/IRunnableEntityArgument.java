/*
 * Describes one argument of a runnable entity: a string symbol plus a link to the runnable entity,
 * each exposed through a getter, validity and optionality queries and a setter that can throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.runnableentity;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

public interface IRunnableEntityArgument extends IEntity {

    String getSymbol();
    boolean isSymbolValid();
    boolean isSymbolOptional();
    
    void setSymbol(String symbol) throws TresosDBException;
    /**
     * Marks the symbol unset without supplying a value; the runnable entity link below has no such
     * method.
     */
    void setSymbolInvalid() throws TresosDBException;

    IRunnableEntity getRunnableEntity();
    boolean isRunnableEntityValid();
    boolean isRunnableEntityOptional();
    
    void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException;
}
