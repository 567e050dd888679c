/*
 * Declares the accessors for a buffer properties entity: a header length, an in-place flag, a
 * buffer computation scale and a link to a transformation technology. Each property has a getter,
 * a validity query, a getValid variant, a setter and an optionality query. The two primitive
 * properties also get a setInvalid method, and only their getValid variants are declared to throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;

public interface IBufferProperties extends IEntity {

    /**
     * A long return has no null to mark absence, so isHeaderLengthValid is the separate query to
     * check beside this getter.
     */
    public long getHeaderLength();        
    public boolean isHeaderLengthValid();
    public long getValidHeaderLength()                               throws TresosDBException;    
    public void setHeaderLength(long headerLength)                   throws TresosDBException;    
    public void setHeaderLengthInvalid()                             throws TresosDBException;
    public boolean isHeaderLengthOptional();        

    public boolean getInPlace();        
    public boolean isInPlaceValid();
    public boolean getValidInPlace()                                 throws TresosDBException;    
    public void setInPlace(boolean inPlace)                          throws TresosDBException;    
    public void setInPlaceInvalid()                                  throws TresosDBException;
    public boolean isInPlaceOptional();        

    public ICompuScale getBufferComputation();        
    public ICompuScale getValidBufferComputation();        
    public boolean isBufferComputationValid();
    public boolean isBufferComputationOptional();        
    public void setBufferComputation(ICompuScale bufferComputation) throws TresosDBException;    

    public ITransformationTechnology getTransformationTechnology();        
    public ITransformationTechnology getValidTransformationTechnology();        
    public boolean isTransformationTechnologyValid();
    public boolean isTransformationTechnologyOptional();        
    public void setTransformationTechnology(ITransformationTechnology transformationTechnology) throws TresosDBException;    

}
