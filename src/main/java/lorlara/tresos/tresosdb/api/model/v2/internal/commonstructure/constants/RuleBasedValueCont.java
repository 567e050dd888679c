/*
 * Persistent model entity stored as a row of CMN2_RuleBasedValueCont. It owns two optional
 * children (an IValueList and an IRuleBasedValueSpecification), holds one optional IUnit
 * reference, and is itself contained by an IApplicationRuleBasedValueSpecification, which
 * modelGetParent reports as its parent. Each association is read lazily by a dbLoad* method that
 * runs one query for the whole class, hands each result to the matching cached instance, and marks
 * a per-class slot (0 to 3) as loaded in the shared PersistentEntityCache. Setters validate
 * through check* methods and then write both in-memory ends and the foreign-key column. dbSave
 * inserts the row and then saves children and associations inside a transaction, opening one only
 * if none is active, while dbDelete first detaches children, the unit and the parent.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.ValueList;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Inherits m_tresosDB and m_dbId from AbstractARObject. Throughout this class a negative m_dbId
 * means the entity has no row yet, and the pair of fields decides whether dbSave inserts, saves
 * only associations or does nothing.
 */
public class RuleBasedValueCont
extends AbstractARObject
implements IPersistentEntity, IRuleBasedValueCont, IConstants, IModelElementNames {

	/**
	 * Creates a transient instance with no database and no id. It gets a row only through
	 * dbSave(TresosDB). newInstance also uses this constructor.
	 */
	public RuleBasedValueCont() {
		super();
		
	}

	/**
	 * {@inheritDoc}
	 */
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface type, while dbGetType returns the implementation class.
		// Only dbGetType is used as the key for the entity cache and for the loaded-slot flags.
		return IRuleBasedValueCont.class;
	}

	/**
	 * {@inheritDoc}
	 */
	public Class<?> dbGetType() {
		// Used as the key for cache.getEntity, addEntity and isLoaded/setLoaded, so every lookup
		// of this class must pass RuleBasedValueCont.class rather than the interface.
		return RuleBasedValueCont.class;
	}

	/**
	 * Binds the instance to a database and an id, then runs dbLoad(). That call throws if the id
	 * is negative or the database is null, so this constructor cannot build a detached object.
	 */
	@Deprecated
	public RuleBasedValueCont(TresosDB tresosDB, long id) {
		super();
		
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad();
	}

	/**
	 * Used by dbClassLoadCreateClassRuleBasedValueCont when the caller supplies an attribute list,
	 * so the row already read by the query is passed in instead of being selected again.
	 */
	@Deprecated
	public RuleBasedValueCont(TresosDB tresosDB, long id, 
		ResultSet result, List<String> attributes) {
		super();
		
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad(result, attributes);
	}

	/**
	  * {@inheritDoc}
	  */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// ignore if state already correct
		if (m_tresosDB == tresosDB)
			return;
		// call super implementation
		super.dbSetTresosDB(tresosDB);
		// Propagates the new database only to the two contained children. The unit is a reference
		// and keeps its own database. The equality check above stops repeated propagation when
		// several paths reach the same object.
		if (m_swArraysize != null)
			((AbstractARObject)m_swArraysize).dbSetTresosDB(tresosDB);
		if (m_ruleBasedValues != null)
			((AbstractARObject)m_ruleBasedValues).dbSetTresosDB(tresosDB);
	}

	/**
	 * load all persistent instances of class RuleBasedValueCont from the tresosDB
	 * 
	 * @param tresosDB the data base to load the instances from
	 * @param recurse associate referenced entities
	 * 
	 * @throws TresosDBException if the database operation fails
	 */
	static public LinkedHashSet<IRuleBasedValueCont> dbClassLoadRuleBasedValueCont(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Looks up the select-all-ids statement under a fixed key and creates it on the accessor
		// only the first time, so later calls reuse the same prepared statement.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("RuleBasedValueCont_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("RuleBasedValueCont_selectIds", 
			accessor.createSelectIds("CMN2_RuleBasedValueCont", "ID", null, null));
		}
		// Passes null attributes, so each row not yet in the cache is built with the constructor
		// that calls dbLoad() itself.
		return dbClassLoadRuleBasedValueCont(tresosDB, selectIds, null, recurse);
	}

	/**
	 * load the persistent instance of class RuleBasedValueCont with the given id from the tresosDB
	 * 
	 * @param tresosDB the data base to load the instance from
	 * @param id the id of the instance to load
	 * @param recurse associate referenced entities
	 * 
	 * @throws TresosDBException if the database operation fails
	 */
	static public IRuleBasedValueCont dbClassLoadRuleBasedValueCont(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
		// Unlike the select-all variant, this creates the statement on every call under the same
		// key instead of first asking getPreparedStatement for it.
		PreparedStatement selectClassById = accessor.createPreparedStatement("RuleBasedValueCont_selectClassById", 
		accessor.createSelectRowById("CMN2_RuleBasedValueCont", "ID", null, null));
	
		try {
			// Parameter 1 is the row id. A binding failure is queued as FAILED_SELECT and reported
			// as a null result instead of an exception.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	
		// Reuses the general set-loading path, so a hit in the entity cache returns the existing
		// instance rather than a new object.
		LinkedHashSet<IRuleBasedValueCont> loadedClasses = dbClassLoadRuleBasedValueCont(tresosDB, selectClassById, null, recurse);
	
		// Gives the first element of the set, or null when the id has no row or the query failed.
		return loadedClasses != null && loadedClasses.size() > 0 ?
			loadedClasses.iterator().next() : null;
	}

	/**
	 * load persistent instances of class RuleBasedValueCont from the given select statement
	 *
	 * @param tresosDB the data base to load the instances from
	 * @param statement sql statement to select data from the data base
	 * 
	 */
	static public LinkedHashSet<IRuleBasedValueCont> dbClassLoadRuleBasedValueCont(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates with no list for referring ids, so the last column of each row is not read.
		return dbClassLoadRuleBasedValueCont(tresosDB, statement, attributes, recurse, null);
	}
	

	/**
	 * load persistent instances of class RuleBasedValueCont from the given select statement
	 *
	 * @param tresosDB data base instance to load the entities from
	 * @param statement sql statement to select data from the data base
	 * @param recurse associate referenced entities
	 * 
	 */
	static public LinkedHashSet<IRuleBasedValueCont> dbClassLoadRuleBasedValueCont(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long,IRuleBasedValueCont>> referingIds) {
	
		// A LinkedHashSet keeps the row order of the query. Because cached instances are returned
		// for repeated ids, duplicate rows collapse into one entry.
		LinkedHashSet<IRuleBasedValueCont> classes = new LinkedHashSet<IRuleBasedValueCont>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// All reading of the result set happens while holding the accessor's monitor. The
			// dbLoad*, dbSet* and dbUnsetUnit methods of this class take the same lock.
			synchronized (accessor) {
				// get the result set
				ResultSet result = null;
				try {
					// A query failure is queued as FAILED_SELECT and yields an empty set. It is
					// not propagated to the caller.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// if referingIds is set the ids of referring entities are read from the last column
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				// get result and create objects
				while (result.next()) {
					// When referingIds is given, the id of the referring entity is taken from the
					// last column. For example, a query returning three columns gives columns = 3,
					// and the pair stores result.getLong(3) with the created object.
					IRuleBasedValueCont o = dbClassLoadCreateClassRuleBasedValueCont(tresosDB, result, attributes);
					// A null comes back only when building the object failed. That row is skipped
					// and not added to referingIds either.
					if (o == null) continue;
					classes.add(o);
					// remember ids of referring entities for caller
					if (referingIds != null)
						referingIds.add(new Pair<Long,IRuleBasedValueCont>(new Long(result.getLong(columns)), o));
				}
				
				// Closed only on the normal path inside the lock. The SQLException handler below
				// does not close it.
				result.close();
			}
			// associate referenced entities
			if (recurse) {
				// Runs after the synchronized block, once every row has been read. Each
				// dbLoadReferenced call may issue its own association queries, one per association
				// slot not yet loaded.
				for (IRuleBasedValueCont o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			// Any SQLException from metadata, iteration or closing is queued, and the set built so
			// far is still returned, so callers can receive a partial result.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * create an instance of class RuleBasedValueCont from a result set of a database query
	 */
	static private IRuleBasedValueCont dbClassLoadCreateClassRuleBasedValueCont(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {

		// Column 1 must hold the ID, so every statement passed to the loading methods has to
		// select ID first.
		try {
			// get the id of the instance to create
			long id = result.getLong(1);
	
			// get the data base accessor
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
			// first test if this instance is already loaded
			IRuleBasedValueCont o = (IRuleBasedValueCont)
				accessor.getPersistentEntityCache().getEntity(RuleBasedValueCont.class, id);
	
			// A cache hit returns the existing instance unchanged: the current row's values are
			// not applied to it. Only a miss creates and registers a new object.
			if (o == null) {
				// create instance of this object we've just found
				if (attributes == null)
					o = new RuleBasedValueCont(tresosDB, id);
				else
					o = new RuleBasedValueCont(tresosDB, id, result, attributes);
	
				// store reference in global cache
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o; 
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean dbLoad() throws TresosDBException {
		// Same as calling dbLoad with no result set and no attribute list.
		return dbLoad(null, null);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both preconditions throw CODE_INVALID_PARAMETER, which makes the deprecated constructors
		// fail for an unset id or database.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// The only state this class resets here is the custom-attribute cache, cleared under
			// the accessor lock so the next access reads it again. The association fields are
			// filled lazily by the dbLoad* methods instead.
			m_customAttributes = null;
		}
		// Always reports success once both preconditions pass.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// Loads swArraysize, unit, ruleBasedValues and the parent in slot order 0 to 3. Each call
		// returns without a query when its slot is already marked loaded.
		dbLoadSwArraysize(false);
		dbLoadUnit(false);
		dbLoadRuleBasedValues(false);
		dbLoadApplicationRuleBasedValueSpecification(false);
	}

	/**
	 * {@inheritDoc}
	 */
	public void dbSave() throws TresosDBException {
		// A transient entity is silently skipped. A stored one is saved into its own database with
		// DB_SAVE_BOTH, which for an existing row does nothing beyond opening and committing a
		// transaction.
		if (m_tresosDB == null || m_dbId < 0)
			return;

		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * {@inheritDoc}
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saving into an explicit database. For a transient entity this inserts the row; for a
		// stored one in the same database it returns early in the three-argument overload.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * {@inheritDoc}
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns at once while the inherited m_dbLoop flag is set, before any of the checks
		// below.
		if (m_dbLoop) return;
		// check if this entity is already persistent in another TresosDB
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs must share at least one bit with DB_SAVE_BOTH. For example, refs = 0 throws
		// CODE_INVALID_PARAMETER.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// do not re-persist this object
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// add to parent TresosDB from parent class. make sure that parent is part of
		// the TresosDB we are trying to save it in
		if (tresosDB == null) {
			// A null argument means "save into the database this entity already has". An explicit
			// argument is adopted as the entity's database before the parent check.
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// modelGetParent loads the parent association first. A parent stored in a different
		// database, or in none while this one has one, throws CODE_DATABASE.
		IEntity parentEntity = (IEntity) this.modelGetParent();

		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Captured so that only the outermost save begins and commits. Nested dbSave calls on
		// children run inside the caller's transaction and leave commit and rollback to it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();

			// The association-only path requires an existing row and re-links all four
			// associations. It throws CODE_STATE for a transient entity.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				// save references to referenced entities
				dbSaveSwArraysize(DB_SAVE_ASSOCIATIONS);
				dbSaveUnit(DB_SAVE_ASSOCIATIONS);
				dbSaveRuleBasedValues(DB_SAVE_ASSOCIATIONS);
				dbSaveApplicationRuleBasedValueSpecification(DB_SAVE_ASSOCIATIONS);
	
			} else {
				// Inserting happens only for a new entity. For an entity with a row and refs other
				// than DB_SAVE_ASSOCIATIONS, this branch does nothing; for example, dbSave() on a
				// stored entity only opens and commits an empty transaction.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RuleBasedValueCont_insertSingleAttributes");
					try {
						// The insert statement writes no columns, since this table has no
						// single-valued attributes. It is created once under its key.
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("RuleBasedValueCont_insertSingleAttributes", 
							accessor.createInsertRow("CMN2_RuleBasedValueCont", null, new String[0]));
						// insert a new database row
						if (accessor.executeUpdate(insertSingleAttributes) == 1) {
							// Exactly one inserted row is required. queryId then supplies the new
							// id. Both failure paths queue FAILED_UPDATE and return, and the
							// finally block rolls back the transaction opened here.
							m_dbId = accessor.queryId();
						} else {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// Custom attributes are saved only after the new id exists, since they are
					// keyed by it.
					dbSaveCustomAttributes();
	
					// The entity enters the cache before its children are saved, so any cache
					// lookup by this id during those saves finds this instance.
					accessor.getPersistentEntityCache().addEntity(this);

					// save local children
					dbSaveSwArraysize(DB_SAVE_ENTITY);
					// Children are first saved as entities so they receive ids. Neither the unit
					// nor the parent is saved in this pass: dbSetUnit needs an already persistent
					// unit, and the parent link lives on the container side.
					dbSaveRuleBasedValues(DB_SAVE_ENTITY);
	
					// When the association bit is set, the second pass writes the foreign keys.
					// The children already have rows at this point, so dbSetSwArraysize and
					// dbSetRuleBasedValues only update the link column.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSwArraysize(DB_SAVE_ASSOCIATIONS);
						dbSaveUnit(DB_SAVE_ASSOCIATIONS);
						dbSaveRuleBasedValues(DB_SAVE_ASSOCIATIONS);
						dbSaveApplicationRuleBasedValueSpecification(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			// Commits only a transaction opened here. If an exception or early return skips this,
			// the finally block sees the transaction still open and rolls it back.
			if (!hasTransaction)
				accessor.commitTransaction();
		} finally {
			// Check if still in transaction and roll back. On commit this method is not called anymore
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void dbDelete() throws TresosDBException {
		// A transient entity has no row, so deletion is a no-op. Detaching from in-memory children
		// does not happen in that case either.
		if (!dbIsPersistent())
			return;

		// delete child relationships if necessary
		unsetAllSwArraysize();
		// Children are detached through their setters, which hand null to the child side's
		// nonRecursiveSetRuleBasedValueCont.
		unsetAllRuleBasedValues();

		// delete independent references to referenced objects
		unsetAllUnit();
		// Clearing the parent reaches dbUnsetApplicationRuleBasedValueSpecification, which calls
		// dbDelete again. That nested call sees the parent field already null, so its unset step
		// returns at the identity check, and it then deletes the row. The second persistence check
		// here catches that case.
		unsetAllApplicationRuleBasedValueSpecification();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;

		// remove custom attributes of this object
		dbDeleteCustomAttributes();

		// Same transaction pattern as dbSave: begin and commit only when no outer transaction
		// exists, and roll back in finally if it is still open.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();

			// delete the single attributes in data base
			try {
				// The delete-by-id statement is created once under its key and reused. Parameter 1
				// is this entity's id.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RuleBasedValueCont_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("RuleBasedValueCont_removeSingleAttributes", 
					accessor.deleteRowById("CMN2_RuleBasedValueCont", "ID"));
				// remove single attributes of the entity from database
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is queued, and the method still proceeds to commit.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
	
			if (!hasTransaction)
				accessor.commitTransaction();
	
		} catch (SQLException e) {
			// An SQLException from binding the id is queued. It is not thrown to the caller.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Check if still in transaction and roll back. On commit this method is not called anymore
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// This cleanup runs after the transaction block whatever its outcome. The entity leaves
		// the cache and becomes detached with id -1, so a later dbSave(TresosDB) inserts it as a
		// new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;

	}

	/**
	 * {@inheritDoc}
	 */
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the same factory singleton. Custom-attribute lookups use its
		// model type.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Contained child. Its link is stored in the child's row, in column
	 * ValueList_RuleBasedValueCont_ID of CMN2_ValueList.
	 */
	private IValueList m_swArraysize = null;
	/**
	 * Plain reference. Its link is stored in this entity's own row, in column
	 * RuleBasedValueCont_Unit_ID.
	 */
	private IUnit m_unit = null;
	/**
	 * Contained child. Its link is stored in column
	 * RuleBasedValueSpecification_RuleBasedValueCont_ID of CMN2_RuleBasedValueSpecification.
	 */
	private IRuleBasedValueSpecification m_ruleBasedValues = null;
	/**
	 * The container of this entity. modelGetParent returns it, and it is loaded by a join on
	 * RuleBasedValueCont_ApplicationRuleBasedValueSpecification_ID.
	 */
	private IApplicationRuleBasedValueSpecification m_applicationRuleBasedValueSpecification = null;


	/**
	 * Protected pass-through to setSwArraysize with the same checks and side effects.
	 */
	protected void setSwArraysize_(IValueList swArraysize) {
		setSwArraysize(swArraysize);
	}

	/**
	 * Loads lazily, then returns the field cast to the implementation class ValueList.
	 */
	protected ValueList getSwArraysize_() {
		dbLoadSwArraysize(false);
		return (ValueList)m_swArraysize;
	}

	@Override
	public void setSwArraysize(IValueList swArraysize) throws TresosDBException {
		// Loading first makes the identity check below compare against the stored child, not a
		// stale null.
		dbLoadSwArraysize(false);

		// Passing the current child again returns with no effect. Otherwise this method never
		// assigns m_swArraysize itself: after the check, it calls
		// nonRecursiveSetRuleBasedValueCont on the ValueList side, with this object for a new
		// child or with null on the old child when clearing.
		if (m_swArraysize == swArraysize)
			return;

		// check if the new association is allowed
		checkSetSwArraysize(swArraysize);

		// update containment
		if (swArraysize == null) {
			((ValueList)m_swArraysize).nonRecursiveSetRuleBasedValueCont(null);
		} else {
			((ValueList)swArraysize).nonRecursiveSetRuleBasedValueCont(this);
		}
	}

	/**
	 * One-sided update used by the child side. It writes the field without any check, and it
	 * persists the link only for a non-null value; setting null issues no database update here.
	 */
	public void nonRecursiveSetSwArraysize(IValueList swArraysize)
	throws TresosDBException {
		dbLoadSwArraysize(false);

		if (m_swArraysize == swArraysize)
			return;

		m_swArraysize = swArraysize;

		if (m_swArraysize != null) {
			dbSetSwArraysize(m_swArraysize);
		}
	}

	/**
	 * Null is always accepted. A child that already belongs to a database but has no parent is
	 * rejected as a root entity, while a transient child passes. A child in a different database
	 * from this one is rejected as well.
	 */
	private void checkSetSwArraysize(IValueList swArraysize)
			throws TresosDBException {
		// always remove optional references
		if (swArraysize == null)
			return;

		IClassEntity parent = ((IClassEntity) swArraysize)
				.modelGetParent();

		if (swArraysize.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");

		if (dbGetTresosDB() != null && swArraysize.dbGetTresosDB() != null
				&& dbGetTresosDB() != swArraysize.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");

	}

	/**
	 * Used by dbDelete to detach the child through the normal setter path.
	 */
	protected void unsetAllSwArraysize() throws TresosDBException {
		setSwArraysize(null);
	}

	/**
	 * get the swArraysize
	 *
	 * @return the swArraysize
	 * @throws TresosDBException if an error occurs
	 */
	public IValueList getSwArraysize() throws TresosDBException {
		// Lazily loads slot 0 before returning, so the result reflects the stored link for a
		// persistent entity.
		dbLoadSwArraysize(false);
		return m_swArraysize;
	}

	/**
	 * get the valid swArraysize
	 *
	 * @return the valid swArraysize
	 * @throws TresosDBException if an error occurs
	 */
	public IValueList getValidSwArraysize() throws TresosDBException {
		// Throws the exception built by newInvalidQueryException("SwArraysize") when no child is
		// set, instead of returning null.
		if (!isSwArraysizeValid())
			throw newInvalidQueryException("SwArraysize");
		return getSwArraysize();
	}

	/**
	 * check if the swArraysize is set
	 *
	 * @return true if the swArraysize is valid
	 * @throws TresosDBException if an error occurs
	 */
	public boolean isSwArraysizeValid() throws TresosDBException {
		dbLoadSwArraysize(false);
		return m_swArraysize != null;
	}

	/**
	 * check if the swArraysize is optional
	 *
	 * @return true if the swArraysize is optional
	 */
	public boolean isSwArraysizeOptional() {
		// Fixed true: this child may be absent.
		return true;
	}

	/**
	 * Convenience form that saves with DB_SAVE_BOTH.
	 */
	private void dbSetSwArraysize(IValueList swArraysize) throws TresosDBException {
		dbSetSwArraysize(swArraysize, DB_SAVE_BOTH);
	}

	/**
	 * Has effect only while this entity is persistent. A transient child is saved first so it has
	 * an id. An already stored child is saved again only for DB_SAVE_ASSOCIATIONS. Then the
	 * child's row is updated with this entity's id as the foreign key.
	 */
	private void dbSetSwArraysize(IValueList swArraysize, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!swArraysize.dbIsPersistent()) {
					((IPersistentEntity)swArraysize).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)swArraysize).dbSave(m_tresosDB, ref);
				}
				long otherId = swArraysize.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("RuleBasedValueCont_dbSetSwArraysize");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RuleBasedValueCont_dbSetSwArraysize", 
						accessor.createUpdateRow("CMN2_ValueList", "ID", null, new String[] {"ValueList_RuleBasedValueCont_ID"}));
					}
					// Parameter 1 is the value written (this entity's id) and parameter 2 selects
					// the child row by its ID. This is the reverse order of the unit update, where
					// the foreign key lives in this row.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					// Errors from binding or executing are queued as FAILED_UPDATE and not thrown,
					// so a failed link leaves the in-memory field set.
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Batch loader for slot 0. It runs one query over all ValueList rows with this link column.
	 * Each result goes to the cached RuleBasedValueCont whose id matches, and the slot is then
	 * marked loaded for every instance sharing this accessor's cache.
	 */
	protected void dbLoadSwArraysize(boolean recurse) {
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// recurse forces a reload even when the slot is marked loaded. Otherwise the query
			// runs once per cache for the whole class.
			if (recurse || !cache.isLoaded(this.dbGetType(), 0)) {
				List<String> dbLoadAttributesSwArraysize = Arrays.asList(
					new String[] {});
				PreparedStatement query = accessor.getPreparedStatement("RuleBasedValueCont_dbLoadSwArraysize");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RuleBasedValueCont_dbLoadSwArraysize", 
						accessor.createSelectRow("CMN2_ValueList", "ID", null, "ValueList_RuleBasedValueCont_ID", 
						dbLoadAttributesSwArraysize.toArray(new String[dbLoadAttributesSwArraysize.size()])));
					}
					// Collects pairs of (id of the owning RuleBasedValueCont, loaded ValueList)
					// read from the last result column.
					List<Pair<Long, IValueList>> referencedIds = new ArrayList<Pair<Long, IValueList>>();
					ValueList.dbClassLoadValueList(m_tresosDB, query, dbLoadAttributesSwArraysize, recurse, referencedIds);
					// Reset before distribution, so this instance ends with null when no row
					// points to it. Other instances not found in the results keep their current
					// value.
					m_swArraysize = null;
					boolean isDbClassLoadRuleBasedValueCont = false;
					for (Pair<Long, IValueList> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IRuleBasedValueCont other = (IRuleBasedValueCont) cache.getEntity(this.dbGetType(), id);
						// A referring id missing from the cache triggers a full class load, at
						// most once per call. For example, with owners 10 and 12 where only 10 is
						// cached, the class is loaded once and 12 is looked up again.
						if (other == null && !isDbClassLoadRuleBasedValueCont) {
							RuleBasedValueCont.dbClassLoadRuleBasedValueCont(m_tresosDB, false);
							isDbClassLoadRuleBasedValueCont = true;
							other = (IRuleBasedValueCont) cache.getEntity(this.dbGetType(), id);
						}
						// The instanceof test also skips an id that is still not cached after the
						// full class load.
						if (other instanceof RuleBasedValueCont) {
							((RuleBasedValueCont)other).m_swArraysize = (IValueList)referencedId.getLast();
						}
					}
					// Marking slot 0 after distribution stops later getters on any instance from
					// querying again.
					cache.setLoaded(this.dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Skipped for a transient entity or an empty child. Otherwise it relinks the child with the
	 * requested save mode.
	 */
	protected void dbSaveSwArraysize(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_swArraysize == null)
			return;
		dbSetSwArraysize(m_swArraysize, ref);
	}


	/**
	 * Protected pass-through to setUnit.
	 */
	protected void setUnit_(IUnit unit) {
		setUnit(unit);
	}

	/**
	 * Like getUnit, it may drop the reference through checkUnit before returning the field cast to
	 * Unit.
	 */
	protected Unit getUnit_() {
		dbLoadUnit(false);
		checkUnit();
		return (Unit)m_unit;
	}

	@Override
	public void setUnit(IUnit unit) throws TresosDBException {
		// Order matters. The old foreign key is cleared first, which also resets m_dbIsSetUnit, so
		// the following dbSetUnit is not skipped and writes the new unit's id. For null, only the
		// clearing update runs.
		dbLoadUnit(false);

		if (m_unit == unit)
			return;

		// check if the new association is allowed
		checkSetUnit(unit);

		// remove old association
		if (m_unit != null) {
			dbUnsetUnit(m_unit);
		}

		// set new link
		m_unit = unit;

		// add new association
		if (m_unit != null) {
			dbSetUnit(m_unit);
		}
	}
	/**
	 * A reference needs no parent rule. Only a unit stored in a different database from this
	 * entity is rejected, and null is always allowed.
	 */
	private void checkSetUnit(IUnit unit)
	throws TresosDBException {
		// always remove optional references
		if (unit == null)
			return;

		if (dbGetTresosDB() != null && unit.dbGetTresosDB() != null &&
		dbGetTresosDB() != unit.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

	}

	/**
	 * Used by dbDelete to clear the foreign key before the row is deleted.
	 */
	protected void unsetAllUnit() throws TresosDBException {
		setUnit(null);
	}

	/**
	 * get the unit
	 *
	 * @return the unit
	 * @throws TresosDBException if an error occurs
	 */
	public IUnit getUnit() throws TresosDBException {
		// A getter with a possible side effect: checkUnit may clear a reference to a unit that is
		// no longer persistent, writing NULL to the column before returning.
		dbLoadUnit(false);
		checkUnit();
		return m_unit;
	}

	/**
	 * get the valid unit
	 *
	 * @return the valid unit
	 * @throws TresosDBException if an error occurs
	 */
	public IUnit getValidUnit() throws TresosDBException {
		// Throws the exception built by newInvalidQueryException("Unit") when no unit remains
		// after loading and checking.
		if (!isUnitValid())
			throw newInvalidQueryException("Unit");
		return getUnit();
	}

	/**
	 * check if the unit is set
	 *
	 * @return true if the unit is valid
	 * @throws TresosDBException if an error occurs
	 */
	public boolean isUnitValid() throws TresosDBException {
		// Runs the same load and checkUnit as getUnit, so a dropped unit also reports false here.
		dbLoadUnit(false);
		checkUnit();
		return m_unit != null;
	}

	/**
	 * check if the unit is optional
	 *
	 * @return true if the unit is optional
	 */
	public boolean isUnitOptional() {
		return true;
	}

	/**
	 * If this entity is stored but its unit has lost persistence, the reference is removed through
	 * setUnit(null), which also writes NULL to the column.
	 */
	private void checkUnit() throws TresosDBException {
		if (dbIsPersistent() && m_unit != null && !m_unit.dbIsPersistent()) {
			setUnit(null);
		}
	}

	private void dbSetUnit(IUnit unit) throws TresosDBException {
		dbSetUnit(unit, DB_SAVE_BOTH);
	}

	/**
	 * True while the unit column holds an id written or loaded by this object. dbSetUnit uses it
	 * to skip a second identical update, and dbUnsetUnit clears it.
	 */
	private boolean m_dbIsSetUnit = false;
	
	/**
	 * Unlike the children, a unit is never saved from here. A transient unit throws CODE_STATE
	 * with a localized message naming this entity's nearest identifiable path.
	 */
	private void dbSetUnit(IUnit unit, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!unit.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RuleBasedValueCont", "unit", getNearestIdentifiableAsPath(), "IUnit"));
				}
				// When the column is already set, the update is skipped. For example, repeated
				// dbSaveUnit(DB_SAVE_ASSOCIATIONS) calls issue only one update until the unit
				// changes.
				if (!m_dbIsSetUnit) {
					long otherId = unit.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RuleBasedValueCont_dbSetUnit");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("RuleBasedValueCont_dbSetUnit", 
							accessor.createUpdateRow("CMN2_RuleBasedValueCont", "ID", null, new String[] {"RuleBasedValueCont_Unit_ID"}));
						}
						// Parameter 1 is the unit id written into this row and parameter 2 selects
						// this row by ID.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after a successful update. A failure is queued and
						// leaves the flag false, so a later save retries.
						m_dbIsSetUnit = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Shares the statement key and SQL with dbSetUnit, but binds SQL NULL as the new value. It
	 * writes only when the column is known to be set.
	 */
	private void dbUnsetUnit(IUnit unit) {
		if (dbIsPersistent() && m_dbIsSetUnit) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RuleBasedValueCont_dbSetUnit");
				try {
						if (query == null) {
							query = accessor.createPreparedStatement("RuleBasedValueCont_dbSetUnit", 
							accessor.createUpdateRow("CMN2_RuleBasedValueCont", "ID", null, new String[] {"RuleBasedValueCont_Unit_ID"}));
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
			}
		}
		// Cleared even for a transient entity or a failed update, so the next dbSetUnit always
		// attempts its write.
		m_dbIsSetUnit = false;
	}

	/**
	 * Batch loader for slot 1. It joins SWC2_Unit with this table on the unit column, loads the
	 * six listed unit attributes with each row, and assigns each unit to its cached owner.
	 */
	protected void dbLoadUnit(boolean recurse) {
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse || !cache.isLoaded(this.dbGetType(), 1)) {
				List<String> dbLoadAttributesUnit = Arrays.asList(
					new String[] {"category",
					"uuid",
					"shortName",
					"factorSiToUnit",
					"offsetSiToUnit",
					"displayName"});
				PreparedStatement query = accessor.getPreparedStatement("RuleBasedValueCont_dbLoadUnit");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RuleBasedValueCont_dbLoadUnit", 
						accessor.createSelectIdsFromJoin("SWC2_Unit", "ID", null, 
						"CMN2_RuleBasedValueCont", "ID", "RuleBasedValueCont_Unit_ID", 
						dbLoadAttributesUnit.toArray(new String[dbLoadAttributesUnit.size()])));
					}
					List<Pair<Long, IUnit>> referencedIds = new ArrayList<Pair<Long, IUnit>>();
					Unit.dbClassLoadUnit(m_tresosDB, query, dbLoadAttributesUnit, recurse, referencedIds);
					m_unit = null;
					boolean isDbClassLoadRuleBasedValueCont = false;
					for (Pair<Long, IUnit> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IRuleBasedValueCont other = (IRuleBasedValueCont) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadRuleBasedValueCont) {
							RuleBasedValueCont.dbClassLoadRuleBasedValueCont(m_tresosDB, false);
							isDbClassLoadRuleBasedValueCont = true;
							other = (IRuleBasedValueCont) cache.getEntity(this.dbGetType(), id);
						}
						// Loaded owners also get m_dbIsSetUnit = true, since the join only returns
						// rows whose unit column matches a unit.
						if (other instanceof RuleBasedValueCont) {
							((RuleBasedValueCont)other).m_unit = (IUnit)referencedId.getLast();
							((RuleBasedValueCont)other).m_dbIsSetUnit = true;
						}
					}
					// Marks slot 1 so later getUnit and setUnit calls on any instance skip the
					// query.
					cache.setLoaded(this.dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
		}
		}
	}

	/**
	 * Relinks a set unit. It has no effect for a transient entity or a null unit.
	 */
	protected void dbSaveUnit(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_unit == null)
			return;
		dbSetUnit(m_unit, ref);
	}


	/**
	 * Protected pass-through to setRuleBasedValues.
	 */
	protected void setRuleBasedValues_(IRuleBasedValueSpecification ruleBasedValues) {
		setRuleBasedValues(ruleBasedValues);
	}

	/**
	 * Loads slot 2 and returns the field cast to the implementation class.
	 */
	protected RuleBasedValueSpecification getRuleBasedValues_() {
		dbLoadRuleBasedValues(false);
		return (RuleBasedValueSpecification)m_ruleBasedValues;
	}

	@Override
	public void setRuleBasedValues(IRuleBasedValueSpecification ruleBasedValues) throws TresosDBException {
		dbLoadRuleBasedValues(false);

		// The same containment protocol as swArraysize: identity makes a repeated set a no-op, and
		// otherwise the change is handed to the RuleBasedValueSpecification side instead of being
		// written here.
		if (m_ruleBasedValues == ruleBasedValues)
			return;

		// check if the new association is allowed
		checkSetRuleBasedValues(ruleBasedValues);

		// update containment
		if (ruleBasedValues == null) {
			((RuleBasedValueSpecification)m_ruleBasedValues).nonRecursiveSetRuleBasedValueCont(null);
		} else {
			((RuleBasedValueSpecification)ruleBasedValues).nonRecursiveSetRuleBasedValueCont(this);
		}
	}

	/**
	 * One-sided update called from the specification side. It assigns without checks and persists
	 * only a non-null link.
	 */
	public void nonRecursiveSetRuleBasedValues(IRuleBasedValueSpecification ruleBasedValues)
	throws TresosDBException {
		dbLoadRuleBasedValues(false);

		if (m_ruleBasedValues == ruleBasedValues)
			return;

		m_ruleBasedValues = ruleBasedValues;

		if (m_ruleBasedValues != null) {
			dbSetRuleBasedValues(m_ruleBasedValues);
		}
	}

	/**
	 * The same rules as for swArraysize: null is always accepted, a database-bound root without a
	 * parent is rejected, and so is a child from another database.
	 */
	private void checkSetRuleBasedValues(IRuleBasedValueSpecification ruleBasedValues)
	throws TresosDBException {
		// always remove optional references
		if (ruleBasedValues == null)
			return;

		IClassEntity parent = ((IClassEntity) ruleBasedValues).modelGetParent();

		if (ruleBasedValues.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		if (dbGetTresosDB() != null && ruleBasedValues.dbGetTresosDB() != null &&
		dbGetTresosDB() != ruleBasedValues.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

	}

	/**
	 * Used by dbDelete to detach the contained specification.
	 */
	protected void unsetAllRuleBasedValues() throws TresosDBException {
		setRuleBasedValues(null);
	}

	/**
	 * get the ruleBasedValues
	 *
	 * @return the ruleBasedValues
	 * @throws TresosDBException if an error occurs
	 */
	public IRuleBasedValueSpecification getRuleBasedValues() throws TresosDBException {
		// Returns the lazily loaded child. It has no check step like the unit getter.
		dbLoadRuleBasedValues(false);
		return m_ruleBasedValues;
	}

	/**
	 * get the valid ruleBasedValues
	 *
	 * @return the valid ruleBasedValues
	 * @throws TresosDBException if an error occurs
	 */
	public IRuleBasedValueSpecification getValidRuleBasedValues() throws TresosDBException {
		// Throws the exception built by newInvalidQueryException("RuleBasedValues") when no child
		// is set.
		if (!isRuleBasedValuesValid())
			throw newInvalidQueryException("RuleBasedValues");
		return getRuleBasedValues();
	}

	/**
	 * check if the ruleBasedValues is set
	 *
	 * @return true if the ruleBasedValues is valid
	 * @throws TresosDBException if an error occurs
	 */
	public boolean isRuleBasedValuesValid() throws TresosDBException {
		dbLoadRuleBasedValues(false);
		return m_ruleBasedValues != null;
	}

	/**
	 * check if the ruleBasedValues is optional
	 *
	 * @return true if the ruleBasedValues is optional
	 */
	public boolean isRuleBasedValuesOptional() {
		return true;
	}

	private void dbSetRuleBasedValues(IRuleBasedValueSpecification ruleBasedValues) throws TresosDBException {
		dbSetRuleBasedValues(ruleBasedValues, DB_SAVE_BOTH);
	}

	/**
	 * Saves a transient child first so it has an id, then writes this entity's id into the child's
	 * foreign-key column. The bindings are this id first and the child id second.
	 */
	private void dbSetRuleBasedValues(IRuleBasedValueSpecification ruleBasedValues, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!ruleBasedValues.dbIsPersistent()) {
					((IPersistentEntity)ruleBasedValues).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)ruleBasedValues).dbSave(m_tresosDB, ref);
				}
				long otherId = ruleBasedValues.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("RuleBasedValueCont_dbSetRuleBasedValues");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RuleBasedValueCont_dbSetRuleBasedValues", 
						accessor.createUpdateRow("CMN2_RuleBasedValueSpecification", "ID", null, new String[] {"RuleBasedValueSpecification_RuleBasedValueCont_ID"}));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					// Failures are queued as FAILED_UPDATE and the in-memory link stays set.
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Batch loader for slot 2. It reads the rule and maxSizeToFill columns of every linked
	 * specification and distributes the results to cached owners, loading the whole class once if
	 * an owner is missing.
	 */
	protected void dbLoadRuleBasedValues(boolean recurse) {
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse || !cache.isLoaded(this.dbGetType(), 2)) {
				List<String> dbLoadAttributesRuleBasedValues = Arrays.asList(
					new String[] {"rule",
					"maxSizeToFill"});
				PreparedStatement query = accessor.getPreparedStatement("RuleBasedValueCont_dbLoadRuleBasedValues");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RuleBasedValueCont_dbLoadRuleBasedValues", 
						accessor.createSelectRow("CMN2_RuleBasedValueSpecification", "ID", null, "RuleBasedValueSpecification_RuleBasedValueCont_ID", 
						dbLoadAttributesRuleBasedValues.toArray(new String[dbLoadAttributesRuleBasedValues.size()])));
					}
					List<Pair<Long, IRuleBasedValueSpecification>> referencedIds = new ArrayList<Pair<Long, IRuleBasedValueSpecification>>();
					RuleBasedValueSpecification.dbClassLoadRuleBasedValueSpecification(m_tresosDB, query, dbLoadAttributesRuleBasedValues, recurse, referencedIds);
					// Reset first, so this instance ends with null when no specification row
					// points to it.
					m_ruleBasedValues = null;
					boolean isDbClassLoadRuleBasedValueCont = false;
					for (Pair<Long, IRuleBasedValueSpecification> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IRuleBasedValueCont other = (IRuleBasedValueCont) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadRuleBasedValueCont) {
							RuleBasedValueCont.dbClassLoadRuleBasedValueCont(m_tresosDB, false);
							isDbClassLoadRuleBasedValueCont = true;
							other = (IRuleBasedValueCont) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof RuleBasedValueCont) {
							((RuleBasedValueCont)other).m_ruleBasedValues = (IRuleBasedValueSpecification)referencedId.getLast();
						}
					}
					// Marks slot 2 loaded for this class in this accessor's cache.
					cache.setLoaded(this.dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
		}
		}
	}

	/**
	 * Relinks the contained specification with the requested save mode. It has no effect for a
	 * transient entity or a null child.
	 */
	protected void dbSaveRuleBasedValues(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_ruleBasedValues == null)
			return;
		dbSetRuleBasedValues(m_ruleBasedValues, ref);
	}


	/**
	 * Protected pass-through to setApplicationRuleBasedValueSpecification.
	 */
	protected void setApplicationRuleBasedValueSpecification_(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification) {
		setApplicationRuleBasedValueSpecification(applicationRuleBasedValueSpecification);
	}

	/**
	 * Loads slot 3 and returns the parent cast to its implementation class.
	 */
	protected ApplicationRuleBasedValueSpecification getApplicationRuleBasedValueSpecification_() {
		dbLoadApplicationRuleBasedValueSpecification(false);
		return (ApplicationRuleBasedValueSpecification)m_applicationRuleBasedValueSpecification;
	}

	@Override
	public void setApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification) throws TresosDBException {
		// Unlike the child setters, this calls its own nonRecursive method after the check,
		// because this entity is the contained side of the link.
		dbLoadApplicationRuleBasedValueSpecification(false);

		if (m_applicationRuleBasedValueSpecification == applicationRuleBasedValueSpecification)
			return;

		// check if the new association is allowed
		checkSetApplicationRuleBasedValueSpecification(applicationRuleBasedValueSpecification);

		// update containment
		nonRecursiveSetApplicationRuleBasedValueSpecification(applicationRuleBasedValueSpecification);
	}

	/**
	 * Moves this entity under a new container or removes it. The old container's back link is
	 * cleared, the new container's previous RuleBasedValueCont is detached, and a back link is
	 * set. This entity then adopts the container's database.
	 */
	public void nonRecursiveSetApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification)
	throws TresosDBException {
		dbLoadApplicationRuleBasedValueSpecification(false);

		if (m_applicationRuleBasedValueSpecification == applicationRuleBasedValueSpecification)
			return;

		// disconnect existing link starting at the other side
		IApplicationRuleBasedValueSpecification old = m_applicationRuleBasedValueSpecification;
		// The old container loses its back link first, so it no longer names this entity as its
		// value container.
		if (old instanceof ApplicationRuleBasedValueSpecification) {
			((ApplicationRuleBasedValueSpecification)old).nonRecursiveSetSwValueCont(null);
		}

		// handle delete of containment
		if (applicationRuleBasedValueSpecification == null) {
			// Clearing the container deletes this entity. The field is nulled before dbDelete is
			// reached, so the nested unset in dbDelete returns at its identity check instead of
			// recursing again.
			m_applicationRuleBasedValueSpecification = null;
			dbUnsetApplicationRuleBasedValueSpecification(old);
			// If dbDelete already detached the entity this returns at its equality check.
			// Otherwise it detaches this entity and its two children from the database. Execution
			// then falls through with a null field and skips the add branch.
			dbSetTresosDB(null);
		}

		// store link and create a bidirectional link starting from the current
		// instance
		m_applicationRuleBasedValueSpecification = applicationRuleBasedValueSpecification;

		// The add path. Any RuleBasedValueCont already held by the new container is cleared
		// through its own nonRecursive call, which runs that object's delete path. The back link
		// is then set, and this entity and its children adopt the container's database.
		if (m_applicationRuleBasedValueSpecification != null) {
			if (m_applicationRuleBasedValueSpecification.getSwValueCont() instanceof RuleBasedValueCont)
				((RuleBasedValueCont)m_applicationRuleBasedValueSpecification.getSwValueCont()).nonRecursiveSetApplicationRuleBasedValueSpecification(null);

			if (m_applicationRuleBasedValueSpecification instanceof ApplicationRuleBasedValueSpecification) {
				((ApplicationRuleBasedValueSpecification)m_applicationRuleBasedValueSpecification).nonRecursiveSetSwValueCont(this);
			}

			// for containerships set the TresosDB
			dbSetTresosDB(m_applicationRuleBasedValueSpecification.dbGetTresosDB());

			// handle add
			dbSetApplicationRuleBasedValueSpecification(m_applicationRuleBasedValueSpecification);
		}
	}

	/**
	 * Null is always allowed. A database-bound entity that currently has no container cannot be
	 * given one. A container from another database is rejected too.
	 */
	private void checkSetApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification)
	throws TresosDBException {
		// always remove optional references
		if (applicationRuleBasedValueSpecification == null)
			return;

		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if (dbGetTresosDB() != null && applicationRuleBasedValueSpecification.dbGetTresosDB() != null &&
		dbGetTresosDB() != applicationRuleBasedValueSpecification.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

	}

	/**
	 * Used by dbDelete. For a persistent entity this reaches dbDelete again through the unset
	 * path.
	 */
	protected void unsetAllApplicationRuleBasedValueSpecification() throws TresosDBException {
		setApplicationRuleBasedValueSpecification(null);
	}

	/**
	 * get the applicationRuleBasedValueSpecification
	 *
	 * @return the applicationRuleBasedValueSpecification
	 * @throws TresosDBException if an error occurs
	 */
	public IApplicationRuleBasedValueSpecification getApplicationRuleBasedValueSpecification() throws TresosDBException {
		// The container is read through slot 3. modelGetParent and dbSave depend on this value.
		dbLoadApplicationRuleBasedValueSpecification(false);
		return m_applicationRuleBasedValueSpecification;
	}

	/**
	 * get the valid applicationRuleBasedValueSpecification
	 *
	 * @return the valid applicationRuleBasedValueSpecification
	 * @throws TresosDBException if an error occurs
	 */
	public IApplicationRuleBasedValueSpecification getValidApplicationRuleBasedValueSpecification() throws TresosDBException {
		// Throws the exception built by
		// newInvalidQueryException("ApplicationRuleBasedValueSpecification") when there is no
		// container.
		if (!isApplicationRuleBasedValueSpecificationValid())
			throw newInvalidQueryException("ApplicationRuleBasedValueSpecification");
		return getApplicationRuleBasedValueSpecification();
	}

	/**
	 * check if the applicationRuleBasedValueSpecification is set
	 *
	 * @return true if the applicationRuleBasedValueSpecification is valid
	 * @throws TresosDBException if an error occurs
	 */
	public boolean isApplicationRuleBasedValueSpecificationValid() throws TresosDBException {
		dbLoadApplicationRuleBasedValueSpecification(false);
		return m_applicationRuleBasedValueSpecification != null;
	}

	/**
	 * check if the applicationRuleBasedValueSpecification is optional
	 *
	 * @return true if the applicationRuleBasedValueSpecification is optional
	 */
	public boolean isApplicationRuleBasedValueSpecificationOptional() {
		return true;
	}

	private void dbSetApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification) throws TresosDBException {
		dbSetApplicationRuleBasedValueSpecification(applicationRuleBasedValueSpecification, DB_SAVE_BOTH);
	}

	/**
	 * Writes nothing, because the link column sits in this entity's own row and is owned by the
	 * container.
	 */
	private void dbSetApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, int ref) throws TresosDBException {
		// nothing to do, the containership is stored on the container side
	}

	/**
	 * Removing the container link deletes this entity's row and detaches it.
	 */
	private void dbUnsetApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification) {
		// removing the container deletes the whole element
		dbDelete();
	}

	/**
	 * Batch loader for slot 3. It joins CMN2_ValueSpecification, using its ValueSpecification_Type
	 * column, with this table on the container column. It loads shortLabel and category and
	 * assigns each container to its cached RuleBasedValueCont.
	 */
	protected void dbLoadApplicationRuleBasedValueSpecification(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse || !cache.isLoaded(this.dbGetType(), 3)) {
				List<String> dbLoadAttributesApplicationRuleBasedValueSpecification = Arrays.asList(
					new String[] {"shortLabel",
					"category"});
				PreparedStatement query = accessor.getPreparedStatement("RuleBasedValueCont_dbLoadApplicationRuleBasedValueSpecification");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RuleBasedValueCont_dbLoadApplicationRuleBasedValueSpecification", 
						accessor.createSelectIdsFromJoin("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", 
						"CMN2_RuleBasedValueCont", "ID", "RuleBasedValueCont_ApplicationRuleBasedValueSpecification_ID", 
						dbLoadAttributesApplicationRuleBasedValueSpecification.toArray(new String[dbLoadAttributesApplicationRuleBasedValueSpecification.size()])));
					}
					List<Pair<Long, IApplicationRuleBasedValueSpecification>> referencedIds = new ArrayList<Pair<Long, IApplicationRuleBasedValueSpecification>>();
					ApplicationRuleBasedValueSpecification.dbClassLoadApplicationRuleBasedValueSpecification(m_tresosDB, query, dbLoadAttributesApplicationRuleBasedValueSpecification, recurse, referencedIds);
					// Reset first, so an instance with no matching join row ends without a
					// container.
					m_applicationRuleBasedValueSpecification = null;
					boolean isDbClassLoadRuleBasedValueCont = false;
					for (Pair<Long, IApplicationRuleBasedValueSpecification> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IRuleBasedValueCont other = (IRuleBasedValueCont) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadRuleBasedValueCont) {
							RuleBasedValueCont.dbClassLoadRuleBasedValueCont(m_tresosDB, false);
							isDbClassLoadRuleBasedValueCont = true;
							other = (IRuleBasedValueCont) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof RuleBasedValueCont) {
							((RuleBasedValueCont)other).m_applicationRuleBasedValueSpecification = (IApplicationRuleBasedValueSpecification)referencedId.getLast();
						}
					}
					// Marks slot 3 loaded for this class in this accessor's cache.
					cache.setLoaded(this.dbGetType(), 3);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
		}
		}
	}

	protected void dbSaveApplicationRuleBasedValueSpecification(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_applicationRuleBasedValueSpecification == null)
			return;
		dbSetApplicationRuleBasedValueSpecification(m_applicationRuleBasedValueSpecification, ref);
	}


	/**
	 * Builds a new fixed-size list on each call through Arrays.asList, so callers can read it but
	 * cannot add or remove entries.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			IARPackage.class,
				IAUTOSAR.class,
				IAbstractProvidedPortPrototype.class,
				IAbstractRequiredPortPrototype.class,
				IApplicationArrayDataType.class,
				IApplicationCompositeElementDataPrototype.class,
				IApplicationRecordDataType.class,
				IApplicationRuleBasedValueSpecification.class,
				IArrayValueSpecification.class,
				IAtomicSwComponentType.class,
				IAutosarDataPrototype.class,
				IAutosarDataType.class,
				IBswDebugInfo.class,
				IBswImplementation.class,
				IBswInternalBehavior.class,
				IBswModuleDescription.class,
				IBswModuleEntry.class,
				IBulkNvDataDescriptor.class,
				ICalibrationParameterValue.class,
				ICalibrationParameterValueSet.class,
				IClientServerInterface.class,
				IClientServerOperation.class,
				ICompositeInterface.class,
				ICompositeNetworkRepresentation.class,
				ICompositeRuleBasedValueSpecification.class,
				IConstantSpecification.class,
				ICryptoServiceKey.class,
				IDataPrototypeTransformationProps.class,
				IDiagnosticDataElement.class,
				IDiagnosticDataIdentifier.class,
				IDiagnosticEnvConditionFormula.class,
				IDiagnosticEnvDataCondition.class,
				IDiagnosticEnvDataElementCondition.class,
				IDiagnosticEnvironmentalCondition.class,
				IDiagnosticExtendedDataRecord.class,
				IDiagnosticInfoType.class,
				IDiagnosticParameter.class,
				IDiagnosticParameterElement.class,
				IDiagnosticParameterIdent.class,
				IDiagnosticParameterIdentifier.class,
				IDiagnosticRequestRoutineResults.class,
				IDiagnosticRoutine.class,
				IDiagnosticStartRoutine.class,
				IDiagnosticStopRoutine.class,
				IDltArgument.class,
				IDltMessage.class,
				IDltMessageCollectionSet.class,
				IFlatInstanceDescriptor.class,
				IFlatMap.class,
				IISignal.class,
				IISignalGroup.class,
				IImplementation.class,
				IImplementationDataType.class,
				IImplementationDataTypeElement.class,
				IInstantiationDataDefProps.class,
				IInternalBehavior.class,
				ILogAndTraceMessageCollectionSet.class,
				IMcDataInstance.class,
				IMcSupportData.class,
				INonqueuedReceiverComSpec.class,
				INonqueuedSenderComSpec.class,
				INvBlockDescriptor.class,
				INvBlockSwComponentType.class,
				INvDataInterface.class,
				INvProvideComSpec.class,
				INvRequireComSpec.class,
				IParameterAccess.class,
				IParameterDataPrototype.class,
				IParameterInterface.class,
				IParameterProvideComSpec.class,
				IParameterRequireComSpec.class,
				IParameterSwComponentType.class,
				IPerInstanceMemory.class,
				IPortAPIOption.class,
				IPortDefinedArgumentValue.class,
				IReceiverComSpec.class,
				IRecordValueSpecification.class,
				IRunnableEntity.class,
				ISenderComSpec.class,
				ISenderReceiverInterface.class,
				ISwComponentType.class,
				ISwDataDefProps.class,
				ISwPointerTargetProps.class,
				ISwServiceArg.class,
				ISwSystemconst.class,
				ISwcInternalBehavior.class,
				ISystemSignal.class,
				ITransformationISignalProps.class,
				IVariableDataPrototype.class
		);
	}

	/**
	 * The only parent source is the container association, which is loaded lazily. The method
	 * returns null when none is set.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		parent = (IClassEntity) getApplicationRuleBasedValueSpecification();
		if (parent != null)
			return parent;
		return null;
	}

	/**
	 * Triggers the same lazy load as modelGetParent.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Returns a fresh transient instance with no links and no database.
	 */
	public IClassEntity newInstance() {
		return new RuleBasedValueCont();
	}
	/**
	 * Compares by identity against the current children, loading them first. It returns null for a
	 * unit or any entity that is not one of the two children.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IValueList 
			&& getSwArraysize() == (IValueList)entity)
			return "swArraysize";
		else if (entity instanceof IRuleBasedValueSpecification 
			&& getRuleBasedValues() == (IRuleBasedValueSpecification)entity)
			return "ruleBasedValues";
		return null;
	}

	/**
	 * Fixed true: this entity has the two named child slots.
	 */
	public boolean modelAcceptsChilds() {
			return true;
	}

	/**
	 * Built on the first call to modelGetChildNames and then shared by all instances as an
	 * unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
						"swArraysize",
						"ruleBasedValues"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Lists present children in the fixed order swArraysize then ruleBasedValues. The unit is a
	 * reference and is not included.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity swArraysize = (IClassEntity) getSwArraysize();
		if (swArraysize != null)
			results.add(swArraysize);
		IClassEntity ruleBasedValues = (IClassEntity) getRuleBasedValues();
		if (ruleBasedValues != null)
			results.add(ruleBasedValues);
		return results;
	}

	/**
	 * Switching on a String throws NullPointerException for a null name. Unknown names throw
	 * CODE_INVALID_TYPE.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "swArraysize":
				IClassEntity swArraysize = (IClassEntity) getSwArraysize();
				if (swArraysize != null)
					results.add(swArraysize);
				break;
			case "ruleBasedValues":
				IClassEntity ruleBasedValues = (IClassEntity) getRuleBasedValues();
				if (ruleBasedValues != null)
					results.add(ruleBasedValues);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	/**
	 * Validates the type for the named slot and then delegates to the setter. Because both slots
	 * hold a single value, adding replaces any existing child.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "swArraysize":
				if (!(child instanceof IValueList))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IValueList.class.getSimpleName());
				setSwArraysize((IValueList)child);
				break;
			case "ruleBasedValues":
				if (!(child instanceof IRuleBasedValueSpecification))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IRuleBasedValueSpecification.class.getSimpleName());
				setRuleBasedValues((IRuleBasedValueSpecification)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * After the type check, the slot is cleared even when the passed child is not the current one.
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "swArraysize":
				if (!(child instanceof IValueList))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IValueList.class.getSimpleName());
				setSwArraysize(null);
				break;
			case "ruleBasedValues":
				if (!(child instanceof IRuleBasedValueSpecification))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IRuleBasedValueSpecification.class.getSimpleName());
				setRuleBasedValues(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Both slots hold at most one child, so this is true for each known name and throws for any
	 * other.
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "swArraysize":
				return true;
			case "ruleBasedValues":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Neither child slot is splitable, and unknown names throw.
	 */
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "swArraysize":
				return false;
			case "ruleBasedValues":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Neither child slot is ordered, and unknown names throw.
	 */
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "swArraysize":
				return false;
			case "ruleBasedValues":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/**
	 * Built on the first call to modelGetReferenceNames and shared by all instances as an
	 * unmodifiable list containing only "unit".
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Maps each child slot name to its interface type, and throws for any other name.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "swArraysize":
				return IValueList.class;
			case "ruleBasedValues":
				return IRuleBasedValueSpecification.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
						"unit"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * getUnit runs twice, and each run applies checkUnit, so a unit that lost persistence is
	 * cleared rather than listed.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getUnit() != null) results.add((IClassEntity) getUnit());
		return results;
	}

	/**
	 * "unit" is the only reference name. Any other name throws CODE_INVALID_TYPE.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "unit":
				if (getUnit() != null)
					results.add((IClassEntity) getUnit());
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	/**
	 * The unit reference is not splitable.
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "unit":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns true for "unit" and throws for any other name.
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "unit":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * The single-valued unit reference has no order.
	 */
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "unit":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Checks that ref implements IUnit and then replaces the current unit through setUnit, with
	 * the usual clearing and writing of the column.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "unit":
				if (!(ref instanceof IUnit))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IUnit.class.getSimpleName());
				setUnit((IUnit)ref);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Clears the unit regardless of which IUnit instance is passed.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "unit":
				if (!(ref instanceof IUnit))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IUnit.class.getSimpleName());
				setUnit(null);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The unit reference holds at most one entity.
	 */
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "unit":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Maps "unit" to IUnit and throws for any other name.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "unit":
				return IUnit.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * This entity has no plain attributes, so every name-based attribute accessor below throws for
	 * any name.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Always throws, whatever the name.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an attribute");
	}

	/**
	 * Returns a new empty list on every call.
	 */
	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}

	/**
	 * Contains only a default branch, so every call throws CODE_INVALID_TYPE.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Always throws, because no attribute names exist.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Always throws, because no attribute names exist.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier instances can check this entity. With recursive set, the check
		// descends into the two children but not into the unit reference.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyRuleBasedValueCont((IRuleBasedValueCont)this, status);
			if (recursive) {
				if (getSwArraysize() != null)
					getSwArraysize().verify(verifier, true, status);
				if (getRuleBasedValues() != null)
					getRuleBasedValues().verify(verifier, true, status);
			}
			return;
		} else if (verifier == null) {
			// A null verifier adds a MISSING_VERIFIER status when a status object is supplied.
			// With a null status, nothing is recorded.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(RuleBasedValueCont.class.getName()));
			return;
		} else {
			// Any other verifier type is reported as INCOMPATIBLE_VERIFIER, and no check runs.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
					verifier.getClass().getName(), RuleBasedValueCont.class.getName()));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// The registry is keyed by the factory's model type and the literal entity name
		// "RuleBasedValueCont", so that string must match the name used when the definitions were
		// registered.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RuleBasedValueCont"); 
	}

	/**
	 * {@inheritDoc}
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// A single-attribute lookup using the same model type and entity name as
		// getCustomAttributeDefinitions.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RuleBasedValueCont", attributeName); 
	}

}
