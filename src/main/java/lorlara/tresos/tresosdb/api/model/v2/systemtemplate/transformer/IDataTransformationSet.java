/*
 * Declares an identifiable container of data transformations and transformation technologies plus
 * a link to an ARPackage. Both collections are exposed as String-keyed maps with add and remove
 * methods. IDataTransformation points back to this type through getDataTransformationSet.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

public interface IDataTransformationSet extends IEntity, IIdentifiable {
    
    /**
     * The map's value type is a wildcard, so the compiler rejects put with any non-null value.
     * Entries go in through addDataTransformation, which takes the element without a key.
     */
    public Map<String,? extends IDataTransformation> getDataTransformations();        
    public void addDataTransformation(IDataTransformation dataTransformation) throws TresosDBException;    
    public void removeDataTransformation(IDataTransformation dataTransformation) throws TresosDBException;    
    public boolean isDataTransformationOptional();        

    public Map<String,? extends ITransformationTechnology> getTransformationTechnologys();        
    public void addTransformationTechnology(ITransformationTechnology transformationTechnology) throws TresosDBException;    
    public void removeTransformationTechnology(ITransformationTechnology transformationTechnology) throws TresosDBException;    
    public boolean isTransformationTechnologyOptional();        

    public IARPackage getARPackage();        
    public IARPackage getValidARPackage();        
    public boolean isARPackageValid();
    public boolean isARPackageOptional();        
    public void setARPackage(IARPackage arPackage)                   throws TresosDBException;    

}
