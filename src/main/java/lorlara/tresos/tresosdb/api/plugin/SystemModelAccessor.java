package lorlara.tresos.tresosdb.api.plugin;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.systemmodel.accessor.ISystemModelAccessor;
import lorlara.tresos.lib2.errorlog.ErrorLog;
import lorlara.tresos.tresosdb.api.internal.variants.SystemModelVariantAccessor;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The System Model Accessor lets the system model read the values of
 * post-build variant criteria from the TresosDB.
 */
public class SystemModelAccessor implements ISystemModelAccessor {

    
    public SystemModelAccessor() {
    }

    /**
     * Maps each criterion value used by some variant, as a decimal string, to its compu const
     * text. A used value with no matching scale maps to null. Returns an empty map when no
     * criterion sits at the path or no variant uses it.
     */
    public Map<String, String> getAllPossibleValues(DataModel dataModel, String criterionPath) {
        Map<String, String> compuMethodMap;
        Map<String, String> userRep;
        
        // create a DCtxt object to hold our system context
        DCtxt ctxt = new DCtxt(dataModel);
        
        // get a hold of the AUTOSAR root object
        IAUTOSAR root = DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, ctxt);
        
        // get hold of the criterion object by following the as path
        IPostBuildVariantCriterion criterion = (IPostBuildVariantCriterion)DataModelAccess.getEntityByASPath(root, criterionPath);
        
        // ensure that we actually got a criterion
        if (criterion == null) {
            // no criterion found at this as path
            return new HashMap<String, String>();
        }
        
        // fetch all values
        Set<Long> criterionValues = getAllValuesForCriterion(dataModel, criterion);
        
        // no values found
        if (criterionValues.isEmpty()) {
            // Skip reading the compu method when there is nothing to map.
            return new HashMap<String, String>();
        }
        
        // get hold of the compu method
        compuMethodMap = new HashMap<String, String>();
        ICompuMethod compuMethod = criterion.getCompuMethod();
        if (compuMethod != null) {
	        ICompu compu = compuMethod.getCompuInternalToPhys();
	        if (compu != null) {
	            // loop the compu scales
	            for (ICompuScale scale : compu.getCompuScales()) {
	                // scale with equal min & max values?
	                String lowerLimit = scale.getLowerLimit();
	                String upperLimit = scale.getUpperLimit();
	                // Only point scales count, e.g. lower 3 and upper 3 with text "Eco" gives "3"
	                // -> "Eco". Range scales are skipped.
	                if (lowerLimit != null && upperLimit != null && upperLimit.equals(lowerLimit)) {
	                    // find the compu const
	                    String textualDesc = ""; //$NON-NLS-1$
	                    // A point scale without a compu const maps to the empty string, unlike a
	                    // value with no scale, which maps to null.
	                    if (scale.getCompuConst() != null) {
	                        textualDesc = scale.getCompuConst().getVt();
	                    } 
	                    // The first scale for a limit wins. Later duplicates are logged and
	                    // dropped.
	                    if (compuMethodMap.containsKey(lowerLimit)) {
	                        // log warning
	                        ErrorLog.INSTANCE.log(TresosDBAPIOperationStatus.WARN_DUPLICATE_COMPU_SCALE(DataModelAccess.getASPath(compuMethod), lowerLimit));
	                        // ignore
	                    } 
	                    else {
	                        compuMethodMap.put(lowerLimit, textualDesc);
	                    }
	                    
	                }
	            }
	        }
	    }
        
        // map compu method values to values in criterion values
        userRep = new HashMap<String, String>();
        for (Long value : criterionValues) {
            // Matching is by exact string. A limit written as "03" or "3.0" never matches
            // Long.toString's "3", so that value gets null text.
            userRep.put(value.toString(), compuMethodMap.get(value.toString()));
        }
        
        
        // return
        return userRep;
    }

    
    /**
     * Get all the values used in the system as defined by the given criterion.
     * @param dataModel
     * @param criterion
     * @return set of all values used as long
     */
    private Set<Long> getAllValuesForCriterion(DataModel dataModel, IPostBuildVariantCriterion criterion) {
        // create set
        Set<Long> criterionValues = new HashSet<Long>();
        
        // get hold of all variants
        Set<IPredefinedVariant> predefinedVariants = new SystemModelVariantAccessor(dataModel).getAllVariants();
        
        // loop each variant
        Iterator<IPredefinedVariant> it = predefinedVariants.iterator();
        while (it.hasNext()) {
        	IPredefinedVariant predefinedVariant = it.next();
            // loop each value set in the variant
            for (IPostBuildVariantCriterionValueSet valueSet : predefinedVariant.getPostBuildVariantCriterionValueSets()) {
                // loop each criterion value
                for (IPostBuildVariantCriterionValue value : valueSet.getPostBuildVariantCriterionValues()) {
                    // Identity comparison: the value must point at this same criterion instance.
                    if (value.getVariantCriterion() == criterion) {
                        // The set merges repeats, so a value used by two variants appears once.
                        criterionValues.add(value.getValue());
                    }
                }
            }
        }
        
        // return
        return criterionValues;
    }


}
