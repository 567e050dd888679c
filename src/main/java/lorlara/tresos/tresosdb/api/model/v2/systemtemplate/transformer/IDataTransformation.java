/*
 * Declares an identifiable data transformation: whether it runs despite data unavailability, its
 * kind as a DataTransformationKindEnum, a set of transformer chains, and a link to an
 * IDataTransformationSet. That set's getDataTransformations map holds values of this type, so the
 * two reference each other.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

public interface IDataTransformation extends IEntity, IIdentifiable {
    
    public boolean getExecuteDespiteDataUnavailability();        
    public boolean isExecuteDespiteDataUnavailabilityValid();
    public boolean getValidExecuteDespiteDataUnavailability()        throws TresosDBException;    
    public void setExecuteDespiteDataUnavailability(boolean executeDespiteDataUnavailability) throws TresosDBException;    
    public void setExecuteDespiteDataUnavailabilityInvalid()         throws TresosDBException;
    public boolean isExecuteDespiteDataUnavailabilityOptional();        

    /**
     * The enum-typed kind, unlike the object links below, has a setInvalid member and a getValid
     * declared to throw TresosDBException.
     */
    public DataTransformationKindEnum getDataTransformationKind();
    public boolean isDataTransformationKindValid();
    public DataTransformationKindEnum getValidDataTransformationKind() throws TresosDBException;    
    public void setDataTransformationKind(DataTransformationKindEnum dataTransformationKind) throws TresosDBException;    
    public void setDataTransformationKindInvalid()                   throws TresosDBException;
    public boolean isDataTransformationKindOptional();        

    /**
     * The returned Set has a wildcard element type, so the compiler accepts no argument but null
     * for its add. addTransformerChain is the way to insert a chain, and Set semantics allow no
     * two equal elements.
     */
    public Set<? extends ITransformationTechnology> getTransformerChains();        
    public void addTransformerChain(ITransformationTechnology transformerChain) throws TresosDBException;    
    public void removeTransformerChain(ITransformationTechnology transformerChain) throws TresosDBException;    
    public boolean isTransformerChainOptional();        

    public IDataTransformationSet getDataTransformationSet();        
    public IDataTransformationSet getValidDataTransformationSet();        
    public boolean isDataTransformationSetValid();
    public boolean isDataTransformationSetOptional();        
    public void setDataTransformationSet(IDataTransformationSet dataTransformationSet) throws TresosDBException;    

}
