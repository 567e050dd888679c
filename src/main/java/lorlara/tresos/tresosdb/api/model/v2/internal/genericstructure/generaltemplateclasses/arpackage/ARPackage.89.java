package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * This package has three single-valued String attributes and no references, and the reflective
 * model methods below enforce that.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
        IConstants, IModelElementNames {

    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }
    
    /**
     * Each call returns a new, mutable empty list, unlike the shared empty list of reference
     * names.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();
        return results;
    }

    @Override
    public java.util.List<IClassEntity> modelGetReferences(String name) {
        // This class has no association references, so every name is rejected.
        throw new TresosDBException(2, name+" is not an association reference");
    }


    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // This switch has only a default branch, so every name throws. A null name throws
        // NullPointerException before that, as with any switch on a String.
        switch (name) {
        default:
            throw new TresosDBException(2, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        default:
            throw new TresosDBException(2, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(2, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name,  lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(2, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name,  lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(2, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        default:
            throw new TresosDBException(2, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(2, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // Built once and shared by all instances. Callers get an unmodifiable view, so changes to
        // the returned list throw.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                    "category", // [0..1] String
                    "uuid", // [0..1] String
                    "shortName" // [0..1] String 
                    });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<>();
        switch(name) {
        // An invalid attribute yields an empty list, so a [0..1] attribute gives zero or one
        // element, never more.
        case "category": if (isCategoryValid()) results.add(getCategory()); break; // [0..1] String
        case "uuid": if (isUuidValid()) results.add(getUuid()); break; // [0..1] String
        case "shortName": if (isShortNameValid()) results.add(getShortName()); break; // [0..1] String 
        default:
            throw new TresosDBException(2, "Unknown attribute " + name);
        }
        return results;
    }
    
    /**
     * Attributes are added in the order category, uuid, shortName, and invalid ones are skipped.
     * So a position in the result does not identify the attribute, unlike the name list from
     * modelGetAttributeNames.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        if (isCategoryValid()) results.add(getCategory()); // [0..1] String
        if (isUuidValid()) results.add(getUuid()); // [0..1] String
        if (isShortNameValid()) results.add(getShortName());  // [0..1] String 
        return results;
    }    

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
        // Every attribute here is a String. Any other value type fails this cast with
        // ClassCastException.
        case "category": setCategory((String)value); break; // [0..1] String
        case "uuid": setUuid((String)value); break; // [0..1] String
        case "shortName": setShortName((String)value); break; // [0..1] String 
        default:
            throw new TresosDBException(2, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch(name) {
        // The value argument is ignored. Removing a single-valued attribute marks it invalid,
        // whatever value was given.
        case "category": setCategoryInvalid(); break; // [0..1] String
        case "uuid": setUuidInvalid(); break; // [0..1] String
        case "shortName": setShortNameInvalid(); break; // [0..1] String 
         default:
            throw new TresosDBException(2, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
        case "category": return true; // [0..1] String
        case "uuid": return true; // [0..1] String
        case "shortName": return true; // [0..1] String 
        default:
            throw new TresosDBException(2, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch(name) {
        case "category": return String.class; // [0..1] String
        case "uuid": return String.class; // [0..1] String
        case "shortName": return String.class; // [0..1] String 
        default:
            throw new TresosDBException(2, "Unknown attribute " + name);
        }
    }

}
