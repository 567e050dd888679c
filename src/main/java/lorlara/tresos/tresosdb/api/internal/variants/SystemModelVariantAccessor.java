/*
 * Reads and edits variant data in an AUTOSAR model: predefined variants, post-build variant
 * criteria with their values, and text-table compu methods that give each criterion value a name.
 * The constructor resolves the AUTOSAR root once. Every lookup starts from that root, and every
 * new entity is made by the root's factory. Packages are found or created along a slash-separated
 * path. Each creation method attaches the new entity to its package or owner before returning it,
 * and values read back out are flattened into string maps keyed by path or literal.
 */
package lorlara.tresos.tresosdb.api.internal.variants;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/*
 * Accessor to the system model for reading and writing variants.
 */
public class SystemModelVariantAccessor {

    /**
     * Package used by getOrCreateVariant when no package path is given; getOrCreatePackage drops
     * the empty segment before the leading slash.
     */
    private static final String PACKAGE_EB = "/EB";
    /**
     * AUTOSAR root of the model, set once in the constructor; it is the start of every search and
     * the source of the factory for every created entity.
     */
    private IAUTOSAR root;
    /**
     * Category written by createCompuMethod and required by getCompuMethodValues; a compu method
     * with any other category yields an empty map.
     */
    private static final String COMPU_METHOD_CATEGORY = "TEXTTABLE";

    public SystemModelVariantAccessor(DataModel dataModel) {
        DCtxt context = new DCtxt(dataModel);
        root = DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, context);
    }

    public Set<IPredefinedVariant> getAllVariants() {
    	// getEntitiesByType is asked for IPredefinedVariant only, so each returned entity is cast
    	// back to that type.
    	Set<IEntity> entities = DataModelAccess.getEntitiesByType(root, IPredefinedVariant.class);
        return entities.stream().map(v -> (IPredefinedVariant)v).collect(Collectors.toSet());
    }

    public Set<IPostBuildVariantCriterion> getAllCriterions() {
    	Set<IEntity> entities = DataModelAccess.getEntitiesByType(root, IPostBuildVariantCriterion.class);
        return entities.stream().map(c -> (IPostBuildVariantCriterion)c).collect(Collectors.toSet());
    }

    /**
     * <p>Recursively collect all criteria and their values for one specific {@link IPredefinedVariant variant},
     * including the variants it includes.</p>
     * @param variant Get all criteria and their values for this variant
     * @return A map of key/value pairs (criterion path, criterion value)
     */
    public Map<String, String> collectCriterionToValuesMapForVariant(IPredefinedVariant variant) {
        Map<String, String> criterionValues = new HashMap<>();
        collectCriterionNamesValues(variant, criterionValues);
        return criterionValues;
    }

    /**
     * Included variants are handled before the variant's own value sets, so the variant's own
     * value overwrites an included one for the same criterion path. Example: an included variant
     * sets /EB/Crit to 1 and the variant sets it to 2, so the map ends with "2". Among included
     * variants, a later one overwrites an earlier one.
     */
    private void collectCriterionNamesValues(IPredefinedVariant variant, Map<String, String> criterionValues) {
        for (IPredefinedVariant included : variant.getIncludedVariants()) {
            collectCriterionNamesValues(included, criterionValues);
        }
        for (IPostBuildVariantCriterionValueSet criterionSet : variant.getPostBuildVariantCriterionValueSets()) {
            for (IPostBuildVariantCriterionValue criterionValue : criterionSet.getPostBuildVariantCriterionValues()) {
                IPostBuildVariantCriterion criterion = criterionValue.getVariantCriterion();
                // A value whose criterion is unset is skipped, so it never reaches the map under a
                // null key.
                if (criterion == null) {
                    continue;
                }
                String criterionPath = (((IIdentifiableClassEntity) criterion).modelGetAsPath());
                // The numeric value is stored as its decimal string, e.g. 3 becomes "3".
                String value = Long.toString(criterionValue.getValue());
                criterionValues.put(criterionPath, value);
            }
        }
    }

    /**
     * Retrieves all the "enumeration" values (compu methods) associated with a criterion.
     * 
     * @param criterion
     * @return a map of (value, name) pairs, e.g. (1, OfficialRelease)
     */
	public Map<String, String> getCompuMethodValues(IPostBuildVariantCriterion criterion) {
		ICompuMethod compuMethod = criterion.getCompuMethod();
		Map<String, String> compuMethodMap = new HashMap<>();
		if(compuMethod == null || !COMPU_METHOD_CATEGORY.equals(compuMethod.getCategory())) {
			return compuMethodMap;
		}
		
		ICompu compu = compuMethod.getCompuInternalToPhys();
		if(compu == null){
			return compuMethodMap;
		}
		
		for (ICompuScale scale : compu.getCompuScales()) {
			// Only scales whose lower and upper limits are equal stand for a single value, as
			// createCompuScale writes them; other scales are ignored.
			if (scale.getLowerLimit().equals(scale.getUpperLimit())) {
				ICompuConst constant = scale.getCompuConst();

				String vt = null;
				if (constant != null) {
					vt = constant.getVt();
				}

				// The limit text is the key. The name is null when the scale has no constant.
				compuMethodMap.put(scale.getLowerLimit(), vt);
			}
		}
		return compuMethodMap;
	}

	/* PACKAGE MANAGEMENT */

	/**
     * Creation of new postbuild variant
     * @param postBuildVariantPackagePath
     * @param postBuildVariantName
     * @return the existing or newly created variant
     */
	public IPredefinedVariant getOrCreateVariant(String postBuildVariantPackagePath, String postBuildVariantName) {
		IARPackage variantPackage;
		// A null or empty path falls back to PACKAGE_EB.
		if (postBuildVariantPackagePath == null || postBuildVariantPackagePath.isEmpty()) {
			variantPackage = getOrCreatePackage(PACKAGE_EB);
		} else {
			variantPackage = getOrCreatePackage(postBuildVariantPackagePath);
		}

		// The variant is looked up by short name in the package and created only when that name is
		// absent, so repeated calls return the same entity.
		IPredefinedVariant variant = (IPredefinedVariant) variantPackage.getPredefinedVariants().get(postBuildVariantName);
		// does not exist yet -> create it
		if (variant == null) {
			variant = (IPredefinedVariant) root.dbGetFactory().create(IPredefinedVariant.class,
					postBuildVariantName);
			variantPackage.addPredefinedVariant(variant);
		}
		return variant;
	}

	/**
	 * Get or creates a package entity.
	 * @param packagePath to find or to create
	 * @return the existing or newly created ar package 
	 */
	public IARPackage getOrCreatePackage(String packagePath) {
		IEntity parent = root;
		IARPackage pkg = null;
		// Example: "/EB/Variants" splits into "", "EB" and "Variants". The empty segment is
		// skipped, EB is looked up under the root, Variants is looked up under EB, and each is
		// created if missing. Segments ending in ":" are skipped as well. The result is the
		// package of the last usable segment, or null if no segment is usable.
		for (String pkgName : packagePath.split("/")) {
			if (!pkgName.isEmpty() && !pkgName.endsWith(":")) {
				// Only the first usable segment is looked up under the AUTOSAR root; each later
				// one is looked up under the package found before it.
				if (parent instanceof IAUTOSAR) {
					pkg = (IARPackage) ((IAUTOSAR) parent).getArPackages().get(pkgName);
				} else {
					pkg = (IARPackage) ((IARPackage) parent).getArPackages().get(pkgName);
				}
				if (pkg == null) {
					pkg = createARPackage(pkgName, (IClassEntity) parent);
				}
				parent = pkg;
			}
		}

		return pkg;
	}

	private IARPackage createARPackage(String name, IClassEntity parent) {
		IARPackage pkg = (IARPackage) root.dbGetFactory().create(IARPackage.class, name);
		// The parent is either the root or a package from getOrCreatePackage, and the new package
		// is added to whichever it is.
		if (parent instanceof IAUTOSAR) {
			((IAUTOSAR) parent).addArPackage(pkg);
		}
		if (parent instanceof IARPackage) {
			((IARPackage) parent).addArPackage(pkg);
		}
		return pkg;
	}

	/* Variant handling */

    public IPostBuildVariantCriterionValueSet createCriterionValueSet(IPredefinedVariant variant) {

    	// The set is named after the variant, e.g. variant "Release" gives
    	// "PostBuildCriterionValueSet_Release". It is stored in the variant's package and is also
    	// added to the variant.
    	IARPackage parentPackage = variant.getARPackage();
    	String postfix = variant.getShortName();
    	IPostBuildVariantCriterionValueSet criterionValueSet = (IPostBuildVariantCriterionValueSet) root.dbGetFactory().create(IPostBuildVariantCriterionValueSet.class,
                "PostBuildCriterionValueSet_" + postfix);

        parentPackage.addPostBuildVariantCriterionValueSet(criterionValueSet);
        variant.addPostBuildVariantCriterionValueSet(criterionValueSet);
        return criterionValueSet;
    }

    public IPostBuildVariantCriterionValue createCriterionValue(IPostBuildVariantCriterionValueSet valueSet) {
        // The value is created without a name and joined to the set; its criterion and number are
        // left for the caller to fill in.
        IPostBuildVariantCriterionValue criterionValue = (IPostBuildVariantCriterionValue) root.dbGetFactory().create(IPostBuildVariantCriterionValue.class);
        valueSet.addPostBuildVariantCriterionValue(criterionValue);
        return criterionValue;
    }

    /**
     * Creates a variant criterion or returns an existing one.
     * 
     * @param criterionPath
     * @return the existing or newly created criterion
     */
	public IPostBuildVariantCriterion getOrCreateCriterion(String criterionPath) {

		// An entity already found at the path is returned unchanged.
		IPostBuildVariantCriterion criterion = (IPostBuildVariantCriterion) DataModelAccess.getEntityByASPath(root,
				criterionPath);
		if (criterion != null) {
			return criterion;
		}

		// Example: "/EB/Criteria/Mode" gives the package path "/EB/Criteria" and the name "Mode".
		String pkg = criterionPath.substring(0, criterionPath.lastIndexOf('/'));
		String name = criterionPath.substring(criterionPath.lastIndexOf('/') + 1);

		IARPackage pkgEntity = getOrCreatePackage(pkg);

		criterion = (IPostBuildVariantCriterion) root.dbGetFactory().create(IPostBuildVariantCriterion.class, name);

		pkgEntity.addPostBuildVariantCriterion(criterion);

		return criterion;
	}

    public ICompuMethod createCompuMethod(IPostBuildVariantCriterion criterion) {
    	// The compu method goes into the criterion's own package and is named "CompuMethod_" plus
    	// the criterion's short name. It gets an empty internal-to-physical compu so that
    	// createCompuScale has somewhere to add scales.
    	IARPackage pkgEntity = criterion.getARPackage();
        ICompuMethod compuMethod = (ICompuMethod) root.dbGetFactory().create(ICompuMethod.class,
                "CompuMethod_" + criterion.getShortName());

        compuMethod.setCategory(COMPU_METHOD_CATEGORY);
        ICompu compu = (ICompu) root.dbGetFactory().create(ICompu.class);
        compuMethod.setCompuInternalToPhys(compu);
        pkgEntity.addCompuMethod(compuMethod);
        criterion.setCompuMethod(compuMethod);
        return compuMethod;
    }

	/**
	 * Both limits are set to literal, so getCompuMethodValues reads the scale back as one value
	 * mapped to constantName, e.g. ("1", "OfficialRelease").
	 */
	public ICompuScale createCompuScale(ICompuMethod compuMethod, String literal, String constantName) {
		ICompu compu = compuMethod.getCompuInternalToPhys();
		ICompuScale compuScale = (ICompuScale) root.dbGetFactory().create(ICompuScale.class);
		ICompuConst compuConstant = (ICompuConst) root.dbGetFactory().create(ICompuConst.class);
		compuConstant.setVt(constantName);
		compuScale.setLowerLimit(literal);
		compuScale.setUpperLimit(literal);
		compuScale.setCompuConst(compuConstant);
		compu.addCompuScale(compuScale);
		return compuScale;
	}

	/**
	 * Removes a subpackage from EB package of the system model within a transaction
	 * @param packageName name of the subpackage
	 */
	public void removeEBsubpackage(String packageName) {
		// Only a top-level package named "EB" is searched; if it or the named subpackage is
		// missing, nothing changes.
		IARPackage ebPackage = (IARPackage) root.getArPackages().get("EB");
		if (ebPackage != null) {
			IARPackage ebSubpackage = (IARPackage) ebPackage.getArPackages().get(packageName);
			TresosDB tresosDB = root.dbGetTresosDB();
			if (ebSubpackage != null) {

				// The removal runs between beginTransaction and commitTransaction on the root's
				// database.
				tresosDB.beginTransaction();
				ebPackage.removeArPackage(ebSubpackage);
				tresosDB.commitTransaction();
			}
		}
	}
}
