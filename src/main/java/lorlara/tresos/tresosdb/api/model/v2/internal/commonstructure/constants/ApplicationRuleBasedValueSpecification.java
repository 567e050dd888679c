/*
 * Persists and exposes one application rule-based value specification: a category string (plus the
 * inherited shortLabel), an optional value container child, an ordered set of axis container
 * children and an optional composite specification as parent, stored as a row of
 * CMN2_ValueSpecification tagged with DB_DISCRIMINATOR_VALUE. Static loaders run prepared queries,
 * map each row's discriminator to a class, build instances by reflection and share them through
 * the accessor's PersistentEntityCache. Relation loaders fill the links of every cached instance
 * in one query and set a per-type loaded flag, so later getters skip the database. Once an entity
 * is persistent, setters write through at once via dbSave, which inserts or updates inside a
 * transaction it opens only when none is running. The model* methods give a name-based generic
 * view of the same children and attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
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

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is a simple implementation of the interface {@link IApplicationRuleBasedValueSpecification}.
 */
public class ApplicationRuleBasedValueSpecification extends AbstractRuleBasedValueSpecification implements IPersistentEntity, IApplicationRuleBasedValueSpecification, IConstants, IModelElementNames
{
	/**
	 * Builds an entity bound to no TresosDB; newInstance relies on it, and such an instance writes
	 * nothing until dbSave(TresosDB) inserts its row and gives it an id.
	 */
	public ApplicationRuleBasedValueSpecification()
	{
	}

	/**
	 * Returns the public interface rather than this implementation class, so type checks made
	 * through getClassType see IApplicationRuleBasedValueSpecification.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return IApplicationRuleBasedValueSpecification.class;
	}

	/**
	 * Identifier for generic class model structure.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ApplicationRuleBasedValueSpecification.class);
	
	/**
	 * Attribute category.
	 */
	protected String m_category;
	
	/**
	 * Reflective loading picks this constructor when no attribute list is given. m_tresosDB and
	 * m_dbId must be assigned before dbLoad runs, because dbLoad throws when the id is negative or
	 * the database is unset; dbLoad then runs its own single-row query.
	 */
	@Deprecated
	public ApplicationRuleBasedValueSpecification(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Reads the row at the ResultSet's current cursor using the given attribute names. It neither
	 * advances nor closes the cursor, which stays owned by the caller's loop in
	 * dbClassLoadApplicationRuleBasedValueSpecification.
	 */
	@Deprecated
	public ApplicationRuleBasedValueSpecification(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// The identity check ends the call when the database is already set, which also stops
		// repeated propagation when parent and child pass the same database to each other.
		if (m_tresosDB == tresosDB)
			return;
		
		// set tresosDB for super class
		super.dbSetTresosDB(tresosDB);
		
		// m_swValueCont and m_swAxisConts are read directly here, without a lazy load, so only
		// containers already held in memory are moved to the new database.
		if (m_swValueCont != null)
		{
			((AbstractARObject)m_swValueCont).dbSetTresosDB(tresosDB);
		}
		if (m_swAxisConts != null)
		{
			for (IRuleBasedAxisCont child : m_swAxisConts)
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
	}
	
	/*
	 * loads all dbClass instances of this type from the database
	 */
	public static LinkedHashSet<IApplicationRuleBasedValueSpecification> dbClassLoadApplicationRuleBasedValueSpecification(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// Prepared statements are cached in the accessor under a string key; the
		// lookup-then-create pattern builds the SQL once per key and reuses it on later calls.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationRuleBasedValueSpecification_selectIds");
		if (selectIds == null)
		{
			// The id selection passes a null attribute array, so each row brings only the id and
			// the type column, and each instance then reads its own attributes.
			selectIds = accessor.createPreparedStatement("ApplicationRuleBasedValueSpecification_selectIds", 
				accessor.createSelectIds("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null));
		}
		
		// Passing null attributes makes the row factory use the two-argument constructor, so every
		// selected row costs one extra single-row query inside dbLoad.
		return dbClassLoadApplicationRuleBasedValueSpecification(tresosDB, selectIds, null, recurse);
	}
	
	/*
	 * loads the dbClass instance with the given id from the database
	 */
	public static IApplicationRuleBasedValueSpecification dbClassLoadApplicationRuleBasedValueSpecification(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectClassById = accessor.createPreparedStatement("ApplicationRuleBasedValueSpecification_selectClassById",
			accessor.createSelectRowById("CMN2_ValueSpecification", "ID", "ValueSpecification_Type",
			null));
		try {
			// A binding failure is queued as FAILED_SELECT and null is returned rather than an
			// exception being thrown.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IApplicationRuleBasedValueSpecification> loadedClasses = dbClassLoadApplicationRuleBasedValueSpecification(tresosDB, selectClassById, null, recurse);

		// Returns the first loaded entity or null; the set is empty when the id has no row, its
		// discriminator maps to no class or to a type not assignable to the interface, or the
		// query failed.
		return ((loadedClasses!=null)&&(loadedClasses.size()>0)) ? loadedClasses.iterator().next() : null;
	}
	
	/*
	 * loads dbClass instances from database which are matching the criteria from the fetched result ids
	 */
	
	public static LinkedHashSet<IApplicationRuleBasedValueSpecification> dbClassLoadApplicationRuleBasedValueSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadApplicationRuleBasedValueSpecification(tresosDB, statement, attributes, recurse, null);
	}
	
	/*
	 * loads dbClass instances from database which are matching the criteria from the fetched result ids
	 */
	public static LinkedHashSet<IApplicationRuleBasedValueSpecification> dbClassLoadApplicationRuleBasedValueSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IApplicationRuleBasedValueSpecification>> referingIds)
	{
		// The LinkedHashSet keeps the query's row order and drops repeated elements; since
		// instances come from the shared cache, a row id selected twice yields the same object.
		LinkedHashSet<IApplicationRuleBasedValueSpecification> classes = new LinkedHashSet<>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor's monitor is held while the result set is read, like every relation
			// loader below, so threads that also synchronize on the accessor cannot run statements
			// in between.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					// A failing query is queued as FAILED_SELECT and the still-empty set is
					// returned.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
					
				if (result == null) return classes;

				// When referingIds is given, the last column of each row holds an id to pair with
				// the loaded entity, and its index is the column count; for example a five-column
				// result pairs each entity with getLong(5). Without referingIds the value stays -1
				// and is never read.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IApplicationRuleBasedValueSpecification o = ApplicationRuleBasedValueSpecification.dbClassLoadCreateClassApplicationRuleBasedValueSpecification(tresosDB, result, attributes);
					// A null result, for an unknown discriminator or a type outside this
					// interface, adds nothing and produces no pair.
					if (o != null)
					{
						classes.add(o);
						
						if (referingIds != null)
							referingIds.add(new Pair<Long, IApplicationRuleBasedValueSpecification>(new Long(result.getLong(columns)), o));
					}
				}
				// The result set is closed inside the lock and before any recursion, so
				// dbLoadReferenced below can run its own statements.
				result.close();
			}
				
			// Recursion runs only after all rows are read; each entity then loads its relations,
			// and the relation loaders defined in this class query only while their per-type
			// loaded flag is unset.
			if (recurse)
			{
		 		for (IApplicationRuleBasedValueSpecification o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
			
			return classes;
		} catch (SQLException e)
		{
			// An SQLException from metadata or cursor movement queues FAILED_SELECT and returns
			// the entities built so far, skipping recursion. IllegalStateException and
			// TresosDBException from the row factory are not caught here and reach the caller.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/*
	 * loads one dbClass instance from database at the current cursor position of the fetched result
	 */
	private static IApplicationRuleBasedValueSpecification dbClassLoadCreateClassApplicationRuleBasedValueSpecification(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// The select builders used in this class put the id in column 1 and the discriminator
			// in column 2, followed by the requested attribute columns.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a concrete class, which may be a subclass, so
			// the constructor is looked up on that runtime type rather than on this class.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Returning null lets the calling loop skip a row whose type is unknown or not an
			// IApplicationRuleBasedValueSpecification.
			if (type == null)
			{
				return null;
			}
			if (IApplicationRuleBasedValueSpecification.class.isAssignableFrom(type) == false)
			{
				return null;
			}
		
			// The cache is keyed by AbstractValueSpecification.class and the row id, so every
			// value specification loader gets the same instance for one row. A cached instance is
			// returned as is; its fields are not refreshed from the current row.
			IApplicationRuleBasedValueSpecification o = (IApplicationRuleBasedValueSpecification)accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
			if (o == null)
			{
				try
				{
					// A null attribute list selects the constructor that queries its own row;
					// otherwise the four-argument constructor reads attribute columns from the
					// caller's current row.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IApplicationRuleBasedValueSpecification)c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IApplicationRuleBasedValueSpecification)c.newInstance(tresosDB, id, result, attributes);
					}
					// The new entity enters the cache right after construction, so later rows or
					// relation loaders with the same id reuse it instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e)
				{
					// Any reflection failure, including an exception thrown inside the
					// constructor, is wrapped in an unchecked IllegalStateException that names the
					// class; it is not queued.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	public boolean dbLoad() throws TresosDBException
	{
		// Passing two nulls forces dbLoad to run its own query for this entity's id.
		return dbLoad(null, null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Unlike query failures, a missing id or database is a precondition failure and is thrown,
		// not queued.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// A null in either argument triggers a private query; in that case any caller-supplied
			// list is replaced by this statement's own attribute list.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ApplicationRuleBasedValueSpecification_selectClassSingleAttributes");
				// The order of attrs fixes the column layout: shortLabel is read from column 3 and
				// category from column 4.
				final String[] attrs = new String[] { "shortLabel", "category" };
				try
				{
					if (stmnt == null)
				 	{
						stmnt = accessor.createPreparedStatement("ApplicationRuleBasedValueSpecification_selectClassSingleAttributes",
							accessor.createSelectRowById("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", attrs));
					}
					// Replacing attributes with attrs keeps the indexOf computations below aligned
					// with the columns of this statement.
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The cursor must be moved onto the single row before reading; no row means
					// the id does not exist and false is returned with no field changed.
					if ((result == null) || (result.next() == false))
						return false;
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try
			{
				String discriminator = result.getString(2);
				// The discriminator must equal this class's value exactly; a row written for
				// another type queues INVALID_TYPE and returns false instead of filling the wrong
				// kind of entity.
				if (DB_DISCRIMINATOR_VALUE.equals(discriminator) == false)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try
			{
				// While m_dbLoop is true, dbSave(TresosDB, int) returns at once, so the dbSave
				// that setCategory triggers does not write the just-read value back; the finally
				// block clears the flag even when reading fails.
				m_dbLoop = true;
				
				int idx;
				// Each column index is the attribute's list position plus 3, after id and
				// discriminator. With ["shortLabel", "category"], shortLabel is 0 + 3 = 3 and
				// category is 1 + 3 = 4; a caller list in another order still resolves to the
				// right columns.
				idx = attributes.indexOf("shortLabel")+3;
				// The check is on the column's declared metadata type; a column typed as SQL NULL
				// marks the attribute invalid. Otherwise getString is stored, and a null string
				// leaves category invalid because isCategoryValid tests for non-null.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setShortLabel(result.getString(idx));
				else
					setShortLabelInvalid();
				idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				// Only a result opened by this method is closed; a caller's result set stays open
				// for its next row.
				if (ownQuery)
					result.close();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally
			{
				m_dbLoop = false;
			}
			
			// Reached only on success, as every failure path above returns false first.
			m_customAttributes = null;

			return true;
		}
	}
	
	public void dbLoadReferenced() throws TresosDBException
	{
		// Each relation is loaded with recurse set to false; the loaders defined here query only
		// while their per-type flag is unset, so loading many entities costs one query per
		// relation rather than one per entity.
		dbLoadVariableDataPrototype(false);
		dbLoadParameterDataPrototype(false);
		dbLoadNvRequireComSpec(false);
		dbLoadParameterProvideComSpec(false);
		dbLoadParameterRequireComSpec(false);
		dbLoadNonqueuedSenderComSpec(false);
		dbLoadPortDefinedArgumentValue(false);
		dbLoadCalibrationParameterValueOfApplInitValue(false);
		dbLoadCalibrationParameterValueOfImplInitValue(false);
		dbLoadArrayValueSpecification(false);
		dbLoadConstantSpecification(false);
		dbLoadRecordValueSpecification(false);
		dbLoadSwDataDefProps(false);
		dbLoadNvProvideComSpecOfRomBlockInitValue(false);
		dbLoadNvProvideComSpecOfRamBlockInitValue(false);
		dbLoadNonqueuedReceiverComSpecOfInitValue(false);
		dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(false);
		dbLoadISignalOfTimeoutSubstitutionValue(false);
		dbLoadISignalOfInitValue(false);
		dbLoadDiagnosticEnvDataCondition(false);
		dbLoadCryptoServiceKey(false);
		dbLoadDiagnosticEnvDataElementCondition(false);
		dbLoadSwValueCont(false);
		dbLoadSwAxisCont(false);
		dbLoadCompositeRuleBasedValueSpecification(false);
	}

	public void dbSave() throws TresosDBException
	{
		// The write-through entry used by the setters: it acts only for an entity already bound to
		// a database with an id, so changes to a transient or deleted entity stay in memory.
		if ((m_tresosDB != null) && (m_dbId >= 0))
			dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Passing a database binds and inserts a transient entity; for an entity that already has
		// an id, the overload below returns without writing unless only associations are asked
		// for.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Guards against writing back while dbLoad fills fields through setters.
		if (m_dbLoop)
			return;
		
		// An entity that already has a row in one TresosDB cannot be saved into a different one.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		// refs must carry at least one bit of DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// An explicit database plus an existing id means the row is already there, so only an
		// associations-only save continues. The update branch is reached through dbSave(), which
		// passes null: dbSave(db) on a saved entity returns here, while dbSave() updates the row.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
			return;
		
		// A null argument keeps the current binding; a non-null one binds this entity to that
		// database for the rest of the call.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The parent found by modelGetParent must already belong to the target database, so a
		// child cannot be saved before its parent is saved.
		IEntity parentEntity = (IEntity)modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The flag records whether an outer transaction is running, so a nested save joins it and
		// only the outermost call commits or rolls back.
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
				
			// The associations-only mode requires an existing row and re-saves every relation with
			// DB_SAVE_ASSOCIATIONS without touching this row's own columns.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				dbSaveVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveParameterDataPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveNvRequireComSpec(DB_SAVE_ASSOCIATIONS);
				dbSaveParameterProvideComSpec(DB_SAVE_ASSOCIATIONS);
				dbSaveParameterRequireComSpec(DB_SAVE_ASSOCIATIONS);
				dbSaveNonqueuedSenderComSpec(DB_SAVE_ASSOCIATIONS);
				dbSavePortDefinedArgumentValue(DB_SAVE_ASSOCIATIONS);
				dbSaveCalibrationParameterValueOfApplInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveCalibrationParameterValueOfImplInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveArrayValueSpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveRecordValueSpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
				dbSaveNvProvideComSpecOfRomBlockInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveNvProvideComSpecOfRamBlockInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveNonqueuedReceiverComSpecOfInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
				dbSaveISignalOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
				dbSaveISignalOfInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticEnvDataCondition(DB_SAVE_ASSOCIATIONS);
				dbSaveCryptoServiceKey(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticEnvDataElementCondition(DB_SAVE_ASSOCIATIONS);
				dbSaveSwValueCont(DB_SAVE_ASSOCIATIONS);
				dbSaveSwAxisCont(DB_SAVE_ASSOCIATIONS);
				dbSaveCompositeRuleBasedValueSpecification(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ApplicationRuleBasedValueSpecification_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{	
							insertSingleAttributes = accessor.createPreparedStatement("ApplicationRuleBasedValueSpecification_insertSingleAttributes", accessor.createInsertRow("CMN2_ValueSpecification", "ValueSpecification_Type", new String[] { "shortLabel", "category" }));
						}
							
						// Parameters are 1 discriminator, 2 shortLabel, 3 category; each branch
						// advances idx exactly once, so positions stay fixed when a value is
						// written as SQL NULL.
						int idx = 1;
						insertSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);
						if (isShortLabelValid())
							insertSingleAttributes.setString(idx++, getShortLabel());
						else
							insertSingleAttributes.setNull(idx++, java.sql.Types.VARCHAR);
						if (isCategoryValid())
							insertSingleAttributes.setString(idx++, getCategory());
						else
							insertSingleAttributes.setNull(idx++, java.sql.Types.VARCHAR);
						// Exactly one inserted row is expected; its id is read by queryId right
						// after the insert. Any other count queues FAILED_UPDATE and returns, and
						// the finally block then rolls back a transaction this call began.
						if (accessor.executeUpdate(insertSingleAttributes) == 1)
							m_dbId = accessor.queryId();
						else
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes and the cache entry come after the id is known, so loaders
					// that look this entity up by id find this same instance.
					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					// Child containers are saved only after m_dbId is set, because
					// dbSetSwValueCont and dbSetSwAxisCont write m_dbId into the child tables'
					// link column and do nothing while this entity has no row.
					dbSaveSwValueCont(DB_SAVE_ENTITY);
					dbSaveSwAxisCont(DB_SAVE_ENTITY);
					
					// Association saves run only when refs carries the DB_SAVE_ASSOCIATIONS bit;
					// an entity-only save leaves them for a later call.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveParameterDataPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveNvRequireComSpec(DB_SAVE_ASSOCIATIONS);
						dbSaveParameterProvideComSpec(DB_SAVE_ASSOCIATIONS);
						dbSaveParameterRequireComSpec(DB_SAVE_ASSOCIATIONS);
						dbSaveNonqueuedSenderComSpec(DB_SAVE_ASSOCIATIONS);
						dbSavePortDefinedArgumentValue(DB_SAVE_ASSOCIATIONS);
						dbSaveCalibrationParameterValueOfApplInitValue(DB_SAVE_ASSOCIATIONS);
						dbSaveCalibrationParameterValueOfImplInitValue(DB_SAVE_ASSOCIATIONS);
						dbSaveArrayValueSpecification(DB_SAVE_ASSOCIATIONS);
						dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
						dbSaveRecordValueSpecification(DB_SAVE_ASSOCIATIONS);
						dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
						dbSaveNvProvideComSpecOfRomBlockInitValue(DB_SAVE_ASSOCIATIONS);
						dbSaveNvProvideComSpecOfRamBlockInitValue(DB_SAVE_ASSOCIATIONS);
						dbSaveNonqueuedReceiverComSpecOfInitValue(DB_SAVE_ASSOCIATIONS);
						dbSaveNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
						dbSaveISignalOfTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
						dbSaveISignalOfInitValue(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticEnvDataCondition(DB_SAVE_ASSOCIATIONS);
						dbSaveCryptoServiceKey(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticEnvDataElementCondition(DB_SAVE_ASSOCIATIONS);
						dbSaveSwValueCont(DB_SAVE_ASSOCIATIONS);
						dbSaveSwAxisCont(DB_SAVE_ASSOCIATIONS);
						dbSaveCompositeRuleBasedValueSpecification(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					try
					{
						// The update reuses the same column list and placeholder order as the
						// insert, with the row id added as the last parameter.
						PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ApplicationRuleBasedValueSpecification_updateSingleAttributes");
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("ApplicationRuleBasedValueSpecification_updateSingleAttributes", accessor.createUpdateRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", new String[] { "shortLabel", "category" }));
						}
							
						int idx = 1;
						updateSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);
						if (isShortLabelValid())
							updateSingleAttributes.setString(idx++, getShortLabel());
						else
							updateSingleAttributes.setNull(idx++, java.sql.Types.VARCHAR);
						if (isCategoryValid())
							updateSingleAttributes.setString(idx++, getCategory());
						else
							updateSingleAttributes.setNull(idx++, java.sql.Types.VARCHAR);
						// After three values idx has reached 4, so the row id binds to the fourth
						// placeholder, the ID match of the update.
						updateSingleAttributes.setLong(idx, m_dbId);
						// Any count other than one row, including zero for a row removed
						// meanwhile, queues FAILED_UPDATE and returns before the commit.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ValueSpecification"));
							return;
						}
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only a transaction this call began; an early return skips this line and
			// leaves the rollback to the finally block.
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			// An SQLException from the transaction calls or parameter binding is queued as
			// FAILED_UPDATE, and the finally block rolls back a transaction this call opened.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally
		{
			//Rollback transaction in case of any exception. Do not rollback if there is already a running transaction
			if ((hasTransaction == false) && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	public void dbDelete() throws TresosDBException
	{
		// A transient entity has no row, so nothing is unset or deleted.
		if (!dbIsPersistent())
			return;

		// Children are detached first, then every link to a possible parent is cleared, before
		// this row is removed.
		unsetAllSwValueCont();
		unsetAllSwAxisCont();
		unsetAllVariableDataPrototype();
		unsetAllParameterDataPrototype();
		unsetAllNvRequireComSpec();
		unsetAllParameterProvideComSpec();
		unsetAllParameterRequireComSpec();
		unsetAllNonqueuedSenderComSpec();
		unsetAllPortDefinedArgumentValue();
		unsetAllCalibrationParameterValueOfApplInitValue();
		unsetAllCalibrationParameterValueOfImplInitValue();
		unsetAllArrayValueSpecification();
		unsetAllConstantSpecification();
		unsetAllRecordValueSpecification();
		unsetAllSwDataDefProps();
		unsetAllNvProvideComSpecOfRomBlockInitValue();
		unsetAllNvProvideComSpecOfRamBlockInitValue();
		unsetAllNonqueuedReceiverComSpecOfInitValue();
		unsetAllNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
		unsetAllISignalOfTimeoutSubstitutionValue();
		unsetAllISignalOfInitValue();
		unsetAllDiagnosticEnvDataCondition();
		unsetAllCryptoServiceKey();
		unsetAllDiagnosticEnvDataElementCondition();
		unsetAllCompositeRuleBasedValueSpecification();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;

		dbDeleteCustomAttributes();
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ApplicationRuleBasedValueSpecification_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("ApplicationRuleBasedValueSpecification_removeSingleAttributes", accessor.deleteRowById("CMN2_ValueSpecification", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked; an exception is queued and the method
				// continues to commit.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			//Rollback transaction in case of any exception. Do not rollback if there is already a running transaction
			if ((hasTransaction == false) && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// Cache removal and unbinding happen even when the delete queued an error, so afterwards
		// the instance is always transient with id -1 and no database.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	public ITresosDBFactory dbGetFactory()
	{
		// Returns the shared factory instance; custom attribute lookups below take the model type
		// from it.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Holds the single value container; it is null both when none is set and before the lazy load,
	 * so every accessor calls dbLoadSwValueCont first.
	 */
	private IRuleBasedValueCont m_swValueCont = null;
	/**
	 * Stays null until dbLoadSwAxisCont runs, which always leaves a set behind; the LinkedHashSet
	 * keeps the insertion order that modelIsChildOrdered reports for swAxisCont.
	 */
	private LinkedHashSet<IRuleBasedAxisCont> m_swAxisConts = null;
	private ICompositeRuleBasedValueSpecification m_compositeRuleBasedValueSpecification = null;
	/**
	 * Writes through immediately via dbSave when the entity is persistent; passing null has the
	 * same effect as setCategoryInvalid.
	 */
	public synchronized void setCategory(String category) throws TresosDBException
	{
		m_category = category;

		dbSave();
	}

	public synchronized String getCategory()
	{
		return m_category;
	}

	/**
	 * Unlike getCategory, which returns null for an unset value, this throws the exception built
	 * by newInvalidQueryException.
	 */
	public synchronized String getValidCategory() throws TresosDBException
	{
		if (isCategoryValid() == false)
			throw newInvalidQueryException("Category");
			
		return getCategory();
	}

	/**
	 * Validity is simply a non-null value; an empty string counts as valid.
	 */
	public synchronized boolean isCategoryValid()
	{
		return m_category != null;
	}
	
	public synchronized boolean isCategoryOptional()
	{
		return true;
	}

	public synchronized void setCategoryInvalid() throws TresosDBException
	{
		m_category = null;

		dbSave();
	}
	
	protected void setSwValueCont_(IRuleBasedValueCont swValueCont)
	{
		setSwValueCont(swValueCont);
	}
	
	/**
	 * The cast requires the concrete RuleBasedValueCont class; any other IRuleBasedValueCont
	 * implementation raises ClassCastException.
	 */
	protected RuleBasedValueCont getSwValueCont_()
	{
		dbLoadSwValueCont(false);
		return (RuleBasedValueCont)m_swValueCont;
	}

	/**
	 * Returns at once when the value is unchanged, including both being null. Otherwise the link
	 * change is delegated to a container's nonRecursiveSetApplicationRuleBasedValueSpecification:
	 * the new one for a non-null value, the current one for null. This method never assigns
	 * m_swValueCont itself.
	 */
	public void setSwValueCont(IRuleBasedValueCont swValueCont) throws TresosDBException
	{
		dbLoadSwValueCont(false);
		if (m_swValueCont == swValueCont) return;
		checkSetSwValueCont(swValueCont);
		if (swValueCont == null)
			((RuleBasedValueCont)m_swValueCont).nonRecursiveSetApplicationRuleBasedValueSpecification(null);
		else
			((RuleBasedValueCont)swValueCont).nonRecursiveSetApplicationRuleBasedValueSpecification(this);
	}

	/**
	 * Assigns the field and, for a non-null container, writes the link to this entity's id through
	 * dbSetSwValueCont; a null value changes only the in-memory field.
	 */
	public void nonRecursiveSetSwValueCont(IRuleBasedValueCont swValueCont) throws TresosDBException
	{
		dbLoadSwValueCont(false);
		if (m_swValueCont == swValueCont) return;
		m_swValueCont = swValueCont;
		if (m_swValueCont != null)
			dbSetSwValueCont(m_swValueCont);
	}

	/**
	 * A container that already belongs to a database but has no parent is a root and cannot become
	 * a child; containers from a different TresosDB are rejected. A transient container passes
	 * both checks.
	 */
	private void checkSetSwValueCont(IRuleBasedValueCont swValueCont) throws TresosDBException
	{
		if (swValueCont == null) return;
		IClassEntity parent = ((IClassEntity)swValueCont).modelGetParent();
		if ((swValueCont.dbGetTresosDB() != null) && (parent == null))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if ((dbGetTresosDB() != null) && (swValueCont.dbGetTresosDB() != null) && (dbGetTresosDB() != swValueCont.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllSwValueCont() throws TresosDBException
	{
		setSwValueCont(null);
	}
	
	public IRuleBasedValueCont getSwValueCont() throws TresosDBException
	{
		dbLoadSwValueCont(false);
		return m_swValueCont;
	}

	public IRuleBasedValueCont getValidSwValueCont()  throws TresosDBException
	{
		if (isSwValueContValid() == false)
			throw newInvalidQueryException("SwValueCont");
			
		return getSwValueCont();
	}

	/**
	 * Loads lazily before testing, so the answer reflects the database even on first access.
	 */
	public boolean isSwValueContValid() throws TresosDBException
	{
		dbLoadSwValueCont(false);
		return m_swValueCont != null;
	}

	public boolean isSwValueContOptional()
	{
		return true;
	}
	
	private void dbSetSwValueCont(IRuleBasedValueCont swValueCont) throws TresosDBException
	{
		dbSetSwValueCont(swValueCont, DB_SAVE_BOTH);
	}

	/**
	 * Acts only when this entity has a row. A transient container is saved first with the given
	 * ref, a persistent one is re-saved only for associations; then the CMN2_RuleBasedValueCont
	 * row with the container's ID gets this entity's id in its link column.
	 */
	private void dbSetSwValueCont(IRuleBasedValueCont swValueCont, int ref) throws TresosDBException
	{
		// Errors inside are queued as FAILED_UPDATE rather than thrown.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!swValueCont.dbIsPersistent())
					((IPersistentEntity)swValueCont).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)swValueCont).dbSave(m_tresosDB, ref);

				long otherId = swValueCont.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ApplicationRuleBasedValueSpecification_dbSetSwValueCont");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ApplicationRuleBasedValueSpecification_dbSetSwValueCont", accessor.createUpdateRow("CMN2_RuleBasedValueCont", "ID", null, new String[] { "RuleBasedValueCont_ApplicationRuleBasedValueSpecification_ID" }));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbLoadSwValueCont(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Flag 31 marks this relation as loaded for the whole type, so one query fills the
				// value container of every cached instance and later calls return at once unless
				// recurse is true.
				if (recurse || (cache.isLoaded(dbGetType(), 31) == false))
				{
					// No extra attribute columns are requested, so each container row brings its
					// id, type and the link column that is paired with it.
					List<String> dbLoadAttributesSwValueCont = Arrays.asList(new String[] { });
					PreparedStatement query = accessor.getPreparedStatement("ApplicationRuleBasedValueSpecification_dbLoadSwValueCont");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ApplicationRuleBasedValueSpecification_dbLoadSwValueCont", accessor.createSelectRow("CMN2_RuleBasedValueCont", "ID", null, "RuleBasedValueCont_ApplicationRuleBasedValueSpecification_ID", dbLoadAttributesSwValueCont.toArray(new String[dbLoadAttributesSwValueCont.size()])));
						}
						List<Pair<Long, IRuleBasedValueCont>> referencedIds = new ArrayList<>();
						RuleBasedValueCont.dbClassLoadRuleBasedValueCont(m_tresosDB, query, dbLoadAttributesSwValueCont, recurse, referencedIds);
						// Resetting this entity's own field first makes it end as null when no
						// container row refers to it.
						m_swValueCont = null;
						boolean isDbClassLoadApplicationRuleBasedValueSpecification = false;
						for (Pair<Long, IRuleBasedValueCont> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IApplicationRuleBasedValueSpecification other = (IApplicationRuleBasedValueSpecification)cache.getEntity(dbGetType(), id);
							// On a cache miss, all instances of this class are loaded once,
							// tracked by the boolean, and the lookup is retried; an id still
							// missing after that is skipped. For rows (7, A) and (9, B) with only
							// 7 cached, instance 9 is loaded in bulk and then receives B.
							if ((other == null) && (isDbClassLoadApplicationRuleBasedValueSpecification == false))
							{
								dbClassLoadApplicationRuleBasedValueSpecification(m_tresosDB, false);
								isDbClassLoadApplicationRuleBasedValueSpecification = true;
								other = (IApplicationRuleBasedValueSpecification)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ApplicationRuleBasedValueSpecification)
								((ApplicationRuleBasedValueSpecification)other).m_swValueCont = referencedId.getLast();
						}
						cache.setLoaded(dbGetType(), 31);
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					// Returns after a load; a transient entity or an already loaded type falls
					// through with no query.
					return;
				}
			}
		}
	}
	
	/**
	 * Rewrites the link for the current container, if any; it relies on the field being loaded
	 * already and does not load it first.
	 */
	protected void dbSaveSwValueCont(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_swValueCont != null)
				dbSetSwValueCont(m_swValueCont, ref);
		}
	}
	
	/**
	 * Replaces the whole collection: each current container is removed over a copy, then each
	 * given one is added; a null argument just clears.
	 */
	protected void setSwAxisConts_(Set<IRuleBasedAxisCont> swAxisConts)
	{
		Set<? extends IRuleBasedAxisCont> entities = getSwAxisConts();
		if (entities != null)
		{
			for (IRuleBasedAxisCont entity : new ArrayList<IRuleBasedAxisCont>(entities))
				removeSwAxisCont(entity);
		}
		if (swAxisConts != null)
		{
			for (IRuleBasedAxisCont entity : swAxisConts)
				addSwAxisCont(entity);
		}
	}
	
	/**
	 * Returns the live set itself, cast through Object, not a copy; changes made through it bypass
	 * the database link updates.
	 */
	protected LinkedHashSet<RuleBasedAxisCont> getSwAxisConts_()
	{
		dbLoadSwAxisCont(false);
		Object result = m_swAxisConts;
		return (LinkedHashSet<RuleBasedAxisCont>)result;
	}
	
	/**
	 * Null is rejected by Assert. After dbLoadSwAxisCont the set is never null; a container
	 * already present is ignored, and the link itself is delegated to the container's
	 * nonRecursiveSetApplicationRuleBasedValueSpecification.
	 */
	public void addSwAxisCont(IRuleBasedAxisCont swAxisCont) throws TresosDBException
	{
		Assert.assertNotNull("swAxisCont", swAxisCont);
		dbLoadSwAxisCont(false);
		if (m_swAxisConts.contains(swAxisCont)) return;
		checkAddSwAxisCont(swAxisCont);
		((RuleBasedAxisCont)swAxisCont).nonRecursiveSetApplicationRuleBasedValueSpecification(this);
	}

	/**
	 * Does no null or validity check; adding an element already present leaves the set unchanged,
	 * and dbSetSwAxisCont skips containers already linked.
	 */
	public void nonRecursiveAddSwAxisCont(IRuleBasedAxisCont swAxisCont) throws TresosDBException
	{
		dbLoadSwAxisCont(false);
		m_swAxisConts.add(swAxisCont);
		dbSetSwAxisCont(swAxisCont);
	}

	/**
	 * Same rules as for the value container: a persistent root cannot be added, and containers
	 * from another TresosDB are rejected.
	 */
	private void checkAddSwAxisCont(IRuleBasedAxisCont swAxisCont) throws TresosDBException
	{
		if (swAxisCont == null) return;
		IClassEntity parent = ((IClassEntity)swAxisCont).modelGetParent();
		if ((swAxisCont.dbGetTresosDB() != null) && (parent == null))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if ((dbGetTresosDB() != null) && (swAxisCont.dbGetTresosDB() != null) && (dbGetTresosDB() != swAxisCont.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Removes from the set, tells the container to drop its parent, then clears the database link;
	 * nothing happens for a container not in the set.
	 */
	public void removeSwAxisCont(IRuleBasedAxisCont swAxisCont) throws TresosDBException
	{
		Assert.assertNotNull("swAxisCont", swAxisCont);
		dbLoadSwAxisCont(false);
		if (m_swAxisConts.contains(swAxisCont))
		{
			m_swAxisConts.remove(swAxisCont);
			swAxisCont.setApplicationRuleBasedValueSpecification((IApplicationRuleBasedValueSpecification)null);
			dbUnsetSwAxisCont(swAxisCont);
		}
	}
	
	/**
	 * Like removeSwAxisCont but without calling back into the container.
	 */
	public void nonRecursiveRemoveSwAxisCont(IRuleBasedAxisCont swAxisCont) throws TresosDBException
	{
		Assert.assertNotNull("swAxisCont", swAxisCont);
		dbLoadSwAxisCont(false);
		if (m_swAxisConts.contains(swAxisCont))
		{
			m_swAxisConts.remove(swAxisCont);
			dbUnsetSwAxisCont(swAxisCont);
		}
	}
	
	/**
	 * Iterates over a copy, so calls made inside the loop may change m_swAxisConts; each container
	 * drops its parent and its link is cleared before the set is emptied.
	 */
	protected void unsetAllSwAxisCont() throws TresosDBException
	{
		dbLoadSwAxisCont(false);
		if (m_swAxisConts == null) return;
		for (IRuleBasedAxisCont swAxisCont : new ArrayList<>(m_swAxisConts))
		{
			swAxisCont.setApplicationRuleBasedValueSpecification((IApplicationRuleBasedValueSpecification)null);
			dbUnsetSwAxisCont(swAxisCont);
		}
		m_swAxisConts.clear();
	}
	
	/**
	 * Returns a read-only view that reflects later changes to the underlying set.
	 */
	public Set<? extends IRuleBasedAxisCont> getSwAxisConts() throws TresosDBException
	{
		dbLoadSwAxisCont(false);
		return Collections.unmodifiableSet(m_swAxisConts);
	}
	
	public boolean isSwAxisContOptional()
	{
		return true;
	}
	
	private void dbSetSwAxisCont(IRuleBasedAxisCont swAxisCont) throws TresosDBException
	{
		dbSetSwAxisCont(swAxisCont, DB_SAVE_BOTH);
	}
	/**
	 * Records containers whose link column is known to point at this entity, so repeated saves
	 * skip the update and unsetting clears only links that were written or loaded.
	 */
	private HashSet<IRuleBasedAxisCont> m_dbIsSetSwAxisConts = new HashSet<IRuleBasedAxisCont>(4);
	private void dbSetSwAxisCont(IRuleBasedAxisCont swAxisCont, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A transient container is saved with the given ref; a persistent one is re-saved
				// only for an associations pass.
				if (!swAxisCont.dbIsPersistent())
					((IPersistentEntity)swAxisCont).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)swAxisCont).dbSave(m_tresosDB, ref);

				// Only the first link for a container issues the update; later saves of the same
				// container skip it.
				if (!m_dbIsSetSwAxisConts.contains(swAxisCont))
				{
					long otherId = swAxisCont.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ApplicationRuleBasedValueSpecification_dbSetSwAxisCont");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ApplicationRuleBasedValueSpecification_dbSetSwAxisCont", accessor.createUpdateRow("CMN2_RuleBasedAxisCont", "ID", null, new String[] { "RuleBasedAxisCont_ApplicationRuleBasedValueSpecification_ID" }));
						}
						// Parameter 1 is this entity's id for the link column and parameter 2 the
						// container's ID in the match.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The container is recorded only after the update succeeded, so a failed
						// write is tried again on the next save.
						m_dbIsSetSwAxisConts.add(swAxisCont);
					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetSwAxisCont(IRuleBasedAxisCont swAxisCont)
	{
		// The link is cleared only when both rows exist and the link is recorded as written.
		if (dbIsPersistent() && swAxisCont.dbIsPersistent() && m_dbIsSetSwAxisConts.contains(swAxisCont))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = swAxisCont.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ApplicationRuleBasedValueSpecification_dbSetSwAxisCont");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ApplicationRuleBasedValueSpecification_dbSetSwAxisCont", accessor.createUpdateRow("CMN2_RuleBasedAxisCont", "ID", null, new String[] { "RuleBasedAxisCont_ApplicationRuleBasedValueSpecification_ID" }));
					}
					// Reuses the linking statement with SQL NULL as the link value, which detaches
					// the container's row from this entity.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Tracking is dropped in every case, even when no update ran.
		m_dbIsSetSwAxisConts.remove(swAxisCont);
	}
	
	protected void dbLoadSwAxisCont(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Flag 32 marks the axis relation as loaded for the type; without recurse the
				// method only makes sure a set exists and returns, while recurse clears this
				// instance's set and reloads.
				if (cache.isLoaded(dbGetType(), 32))
				{
					if (recurse == false)
					{
						if (m_swAxisConts == null)
							m_swAxisConts = new LinkedHashSet<>();
						return;
					}
					m_swAxisConts = null;
				}
					
				// Container rows are read with their category and swAxisIndex columns.
				List<String> dbLoadAttributesSwAxisCont = Arrays.asList(new String[] { "category", "swAxisIndex" });
				PreparedStatement query = accessor.getPreparedStatement("ApplicationRuleBasedValueSpecification_dbLoadSwAxisCont");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ApplicationRuleBasedValueSpecification_dbLoadSwAxisCont", accessor.createSelectRow("CMN2_RuleBasedAxisCont", "ID", null, "RuleBasedAxisCont_ApplicationRuleBasedValueSpecification_ID", dbLoadAttributesSwAxisCont.toArray(new String[dbLoadAttributesSwAxisCont.size()])));
					}
					List<Pair<Long, IRuleBasedAxisCont>> referencedIds = new ArrayList<>();
					RuleBasedAxisCont.dbClassLoadRuleBasedAxisCont(m_tresosDB, query, dbLoadAttributesSwAxisCont, recurse, referencedIds);
					
					boolean isDbClassLoadApplicationRuleBasedValueSpecification = false;
					for (Pair<Long, IRuleBasedAxisCont> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IApplicationRuleBasedValueSpecification other = (IApplicationRuleBasedValueSpecification)cache.getEntity(dbGetType(), id);
						if ((other == null) && (isDbClassLoadApplicationRuleBasedValueSpecification == false))
						{
							dbClassLoadApplicationRuleBasedValueSpecification(m_tresosDB, false);
							isDbClassLoadApplicationRuleBasedValueSpecification = true;
							other = (IApplicationRuleBasedValueSpecification)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ApplicationRuleBasedValueSpecification)
						{
							// Each container is added to the set of the instance it refers to and
							// also recorded as linked, because its link column already points
							// there; later dbSetSwAxisCont calls then skip the update.
							if (((ApplicationRuleBasedValueSpecification)other).m_swAxisConts == null)
								((ApplicationRuleBasedValueSpecification)other).m_swAxisConts = new LinkedHashSet<>();
							((ApplicationRuleBasedValueSpecification)other).m_swAxisConts.add(referencedId.getLast());
							((ApplicationRuleBasedValueSpecification)other).m_dbIsSetSwAxisConts.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 32);
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs even for a transient entity, so callers such as addSwAxisCont can always use
		// m_swAxisConts without a null check.
		synchronized (this)
		{
			if (m_swAxisConts == null)
				m_swAxisConts = new LinkedHashSet<>();
		}
	}
	
	/**
	 * Writes the link for each held container; a set never loaded becomes an empty set instead.
	 */
	protected void dbSaveSwAxisCont(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_swAxisConts != null)
			{
				for (IRuleBasedAxisCont o : m_swAxisConts)
					dbSetSwAxisCont(o, ref);
			}
			else
				m_swAxisConts = new LinkedHashSet<>();
		}
	}
	
	protected void setCompositeRuleBasedValueSpecification_(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification)
	{
		setCompositeRuleBasedValueSpecification(compositeRuleBasedValueSpecification);
	}
	
	protected CompositeRuleBasedValueSpecification getCompositeRuleBasedValueSpecification_()
	{
		dbLoadCompositeRuleBasedValueSpecification(false);
		return (CompositeRuleBasedValueSpecification)m_compositeRuleBasedValueSpecification;
	}

	/**
	 * Loads the current parent, returns when unchanged, validates, then performs the change
	 * through the non-recursive form.
	 */
	public void setCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification) throws TresosDBException
	{
		dbLoadCompositeRuleBasedValueSpecification(false);
		if (m_compositeRuleBasedValueSpecification == compositeRuleBasedValueSpecification) return;
		checkSetCompositeRuleBasedValueSpecification(compositeRuleBasedValueSpecification);
		nonRecursiveSetCompositeRuleBasedValueSpecification(compositeRuleBasedValueSpecification);
	}

	public void nonRecursiveSetCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification) throws TresosDBException
	{
		dbLoadCompositeRuleBasedValueSpecification(false);
		if (m_compositeRuleBasedValueSpecification == compositeRuleBasedValueSpecification) return;

		// The old parent is kept to be told below and passed to
		// dbUnsetCompositeRuleBasedValueSpecification.
		ICompositeRuleBasedValueSpecification old = m_compositeRuleBasedValueSpecification;

		
		// The old parent drops this child without calling back here.
		if (old instanceof CompositeRuleBasedValueSpecification)
			((CompositeRuleBasedValueSpecification)old).nonRecursiveRemoveApplicationRuleBasedValueSpecification(this);
		
		// Clearing the parent deletes this entity: the field is set to null before
		// dbUnsetCompositeRuleBasedValueSpecification runs dbDelete, so when the loaded flag is
		// already set, the nested unsetAllCompositeRuleBasedValueSpecification finds null and
		// returns instead of recursing again.
		if (compositeRuleBasedValueSpecification == null)
		{
			m_compositeRuleBasedValueSpecification = null;
			dbUnsetCompositeRuleBasedValueSpecification(old);
			dbSetTresosDB(null);
		}
		
		m_compositeRuleBasedValueSpecification = compositeRuleBasedValueSpecification;
		if (m_compositeRuleBasedValueSpecification != null)
		{
			// The new parent records this child; then this entity, its value container and its
			// axis containers take on the parent's database through dbSetTresosDB.
			if (m_compositeRuleBasedValueSpecification instanceof CompositeRuleBasedValueSpecification)
				((CompositeRuleBasedValueSpecification)m_compositeRuleBasedValueSpecification).nonRecursiveAddApplicationRuleBasedValueSpecification(this);
			dbSetTresosDB(m_compositeRuleBasedValueSpecification.dbGetTresosDB());
			dbSetCompositeRuleBasedValueSpecification(m_compositeRuleBasedValueSpecification);
		}
	}

	/**
	 * A persistent entity without a parent is a root and cannot be given one; a parent in a
	 * different TresosDB is rejected, while a transient one passes.
	 */
	private void checkSetCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification) throws TresosDBException
	{
		if (compositeRuleBasedValueSpecification == null) return;
		if ((dbGetTresosDB() != null) && (modelHasParent() == false))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if ((dbGetTresosDB() != null) && (compositeRuleBasedValueSpecification.dbGetTresosDB() != null) && (dbGetTresosDB() != compositeRuleBasedValueSpecification.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllCompositeRuleBasedValueSpecification() throws TresosDBException
	{
		setCompositeRuleBasedValueSpecification(null);
	}
	
	public ICompositeRuleBasedValueSpecification getCompositeRuleBasedValueSpecification() throws TresosDBException
	{
		dbLoadCompositeRuleBasedValueSpecification(false);
		return m_compositeRuleBasedValueSpecification;
	}

	public ICompositeRuleBasedValueSpecification getValidCompositeRuleBasedValueSpecification()  throws TresosDBException
	{
		if (isCompositeRuleBasedValueSpecificationValid() == false)
			throw newInvalidQueryException("CompositeRuleBasedValueSpecification");
			
		return getCompositeRuleBasedValueSpecification();
	}

	/**
	 * Goes through the getter, so the parent link is loaded lazily before the test.
	 */
	public boolean isCompositeRuleBasedValueSpecificationValid() throws TresosDBException
	{
		return getCompositeRuleBasedValueSpecification() != null;
	}

	public boolean isCompositeRuleBasedValueSpecificationOptional()
	{
		return true;
	}
	
	private void dbSetCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification) throws TresosDBException
	{
		dbSetCompositeRuleBasedValueSpecification(compositeRuleBasedValueSpecification, DB_SAVE_BOTH);
	}

	private void dbSetCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification, int ref) throws TresosDBException
	{
		
	}
	
	/**
	 * Detaching from the composite removes this entity's row, together with its children's links,
	 * through dbDelete.
	 */
	private void dbUnsetCompositeRuleBasedValueSpecification(ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification) throws TresosDBException
	{
		dbDelete();
	}
	
	
	protected void dbLoadCompositeRuleBasedValueSpecification(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Flag 33 marks the parent relation as loaded for the type; one query fills the
				// parent of every cached instance.
				if (recurse || (cache.isLoaded(dbGetType(), 33) == false))
				{
					List<String> dbLoadAttributesCompositeRuleBasedValueSpecification = Arrays.asList(new String[] { "shortLabel", "maxSizeToFill", "rule" });
					PreparedStatement query = accessor.getPreparedStatement("ApplicationRuleBasedValueSpecification_dbLoadCompositeRuleBasedValueSpecification");
					try
					{
						if (query == null)
						{
							// Joins CMN2_ValueSpecification with itself through the column
							// ApplicationRuleBasedValueSpecification_CompositeRuleBasedValueSpecification_ID
							// and reads shortLabel, maxSizeToFill and rule of each composite row.
							query = accessor.createPreparedStatement("ApplicationRuleBasedValueSpecification_dbLoadCompositeRuleBasedValueSpecification", accessor.createSelectIdsFromJoin("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "CMN2_ValueSpecification", "ID", "ApplicationRuleBasedValueSpecification_CompositeRuleBasedValueSpecification_ID", dbLoadAttributesCompositeRuleBasedValueSpecification.toArray(new String[dbLoadAttributesCompositeRuleBasedValueSpecification.size()])));
						}
						List<Pair<Long, ICompositeRuleBasedValueSpecification>> referencedIds = new ArrayList<>();
						CompositeRuleBasedValueSpecification.dbClassLoadCompositeRuleBasedValueSpecification(m_tresosDB, query, dbLoadAttributesCompositeRuleBasedValueSpecification, recurse, referencedIds);
						// As with the value container, this entity's own field ends null when no
						// joined row refers to it.
						m_compositeRuleBasedValueSpecification = null;
						boolean isDbClassLoadApplicationRuleBasedValueSpecification = false;
						for (Pair<Long, ICompositeRuleBasedValueSpecification> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IApplicationRuleBasedValueSpecification other = (IApplicationRuleBasedValueSpecification)cache.getEntity(dbGetType(), id);
							if ((other == null) && (isDbClassLoadApplicationRuleBasedValueSpecification == false))
							{
								dbClassLoadApplicationRuleBasedValueSpecification(m_tresosDB, false);
								isDbClassLoadApplicationRuleBasedValueSpecification = true;
								other = (IApplicationRuleBasedValueSpecification)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ApplicationRuleBasedValueSpecification)
								((ApplicationRuleBasedValueSpecification)other).m_compositeRuleBasedValueSpecification = referencedId.getLast();
						}
						cache.setLoaded(dbGetType(), 33);
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					return;
				}
			}
		}
	}
	
	
	protected void dbSaveCompositeRuleBasedValueSpecification(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_compositeRuleBasedValueSpecification != null)
				dbSetCompositeRuleBasedValueSpecification(m_compositeRuleBasedValueSpecification, ref);
		}
	}
	
	
	/**
	 * Returns a new fixed-size list on each call, naming the interfaces of entities that may own
	 * this specification.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] { 
			IARPackage.class,
			IAUTOSAR.class,
			IAbstractProvidedPortPrototype.class,
			IAbstractRequiredPortPrototype.class,
			IApplicationArrayDataType.class,
			IApplicationCompositeElementDataPrototype.class,
			IApplicationRecordDataType.class,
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
		});
	}

	/**
	 * Tries each parent getter in a fixed order and returns the first non-null; the composite
	 * specification is checked last, and null means this entity is a root.
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		parent = (IClassEntity)getVariableDataPrototype();
		if (parent != null) return parent;
		parent = (IClassEntity)getParameterDataPrototype();
		if (parent != null) return parent;
		parent = (IClassEntity)getNvRequireComSpec();
		if (parent != null) return parent;
		parent = (IClassEntity)getParameterProvideComSpec();
		if (parent != null) return parent;
		parent = (IClassEntity)getParameterRequireComSpec();
		if (parent != null) return parent;
		parent = (IClassEntity)getNonqueuedSenderComSpec();
		if (parent != null) return parent;
		parent = (IClassEntity)getPortDefinedArgumentValue();
		if (parent != null) return parent;
		parent = (IClassEntity)getCalibrationParameterValueOfApplInitValue();
		if (parent != null) return parent;
		parent = (IClassEntity)getCalibrationParameterValueOfImplInitValue();
		if (parent != null) return parent;
		parent = (IClassEntity)getArrayValueSpecification();
		if (parent != null) return parent;
		parent = (IClassEntity)getConstantSpecification();
		if (parent != null) return parent;
		parent = (IClassEntity)getRecordValueSpecification();
		if (parent != null) return parent;
		parent = (IClassEntity)getSwDataDefProps();
		if (parent != null) return parent;
		parent = (IClassEntity)getNvProvideComSpecOfRomBlockInitValue();
		if (parent != null) return parent;
		parent = (IClassEntity)getNvProvideComSpecOfRamBlockInitValue();
		if (parent != null) return parent;
		parent = (IClassEntity)getNonqueuedReceiverComSpecOfInitValue();
		if (parent != null) return parent;
		parent = (IClassEntity)getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
		if (parent != null) return parent;
		parent = (IClassEntity)getISignalOfTimeoutSubstitutionValue();
		if (parent != null) return parent;
		parent = (IClassEntity)getISignalOfInitValue();
		if (parent != null) return parent;
		parent = (IClassEntity)getDiagnosticEnvDataCondition();
		if (parent != null) return parent;
		parent = (IClassEntity)getCryptoServiceKey();
		if (parent != null) return parent;
		parent = (IClassEntity)getDiagnosticEnvDataElementCondition();
		if (parent != null) return parent;
		parent = (IClassEntity)getCompositeRuleBasedValueSpecification();
		if (parent != null) return parent;
		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Creates a transient instance of exactly this class, not of a subclass.
	 */
	public IClassEntity newInstance()
	{
		return new ApplicationRuleBasedValueSpecification();
	}

	/**
	 * The value container is matched by identity; an axis container is matched by asking the child
	 * whether its parent is this entity. Any other entity gives null.
	 */
	public String modelGetName(IClassEntity entity)
	{
		if ((entity instanceof IRuleBasedValueCont) && (getSwValueCont() == entity))
			return "swValueCont";
		if ((entity instanceof IRuleBasedAxisCont) && (entity.modelGetParent() == this))
			return "swAxisCont";
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Cached lazily in a static field on first use and shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;

	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[] { "swValueCont", "swAxisCont" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Lists the value container first, then the axis containers in set order, in a new list on
	 * each call.
	 */
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<>();
		IClassEntity swValueCont = (IClassEntity)getSwValueCont();
		if (swValueCont != null)
			results.add(swValueCont);
		results.addAll(getSwAxisConts_());
		
		return results;
	}

	/**
	 * An unknown child name throws TresosDBException with CODE_INVALID_TYPE instead of returning
	 * an empty list.
	 */
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<>();
		switch (name)
		{
		case "swValueCont":
		{
			IClassEntity swValueCont = (IClassEntity)getSwValueCont();
			if (swValueCont != null)
				results.add(swValueCont);
			
			break;
		}
		case "swAxisCont":
		{
			results.addAll(getSwAxisConts_());
			
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Checks the child's type and then goes through the same setter or adder as the typed API,
	 * with its validation and database writes.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "swValueCont":
			if (child instanceof IRuleBasedValueCont)
				 setSwValueCont((IRuleBasedValueCont)child);
			else
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRuleBasedValueCont.class.getSimpleName());
			break;
		case "swAxisCont":
			if (child instanceof IRuleBasedAxisCont)
				 addSwAxisCont((IRuleBasedAxisCont)child);
			else
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRuleBasedAxisCont.class.getSimpleName());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "swValueCont":
			// Clears whichever value container is set, not necessarily the one passed; the
			// argument only has to be an IRuleBasedValueCont.
			if (child instanceof IRuleBasedValueCont)
				 setSwValueCont(null);
			else
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRuleBasedValueCont.class.getSimpleName());
			break;
		case "swAxisCont":
			if (child instanceof IRuleBasedAxisCont)
				 removeSwAxisCont((IRuleBasedAxisCont)child);
			else
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRuleBasedAxisCont.class.getSimpleName());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * swValueCont holds one value and swAxisCont many; neither is splitable, and only swAxisCont
	 * is ordered.
	 */
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		case "swValueCont": return true;
		case "swAxisCont": return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		case "swValueCont": return false;
		case "swAxisCont": return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		case "swValueCont": return false;
		case "swAxisCont": return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		case "swValueCont": return IRuleBasedValueCont.class;
		case "swAxisCont": return IRuleBasedAxisCont.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * This class declares no association references, so the names list is empty and every
	 * reference method below throws for any name.
	 */
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	/**
	 * Returns a new empty mutable list on each call.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<>();
	}

	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Cached lazily in a static field; the order matches modelGetAttributes.
	 */
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] { "shortLabel", "category" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns a list of zero or one element: an unset attribute gives an empty list, and an
	 * unknown name throws.
	 */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<>();

		switch (name)
		{
		case "shortLabel":
			if (isShortLabelValid())
				results.add(getShortLabel());
			break;
		case "category":
			if (isCategoryValid())
				results.add(getCategory());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Adds shortLabel then category, skipping unset ones, so a one-element result does not tell
	 * which attribute it holds.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<>();
		if (isShortLabelValid())
			results.add(getShortLabel());
		if (isCategoryValid())
			results.add(getCategory());
		return results;
	}

	/**
	 * Both attributes hold a single value, so adding replaces the current one; a value that is not
	 * a String causes ClassCastException.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "shortLabel":
			setShortLabel((String)value);
			break;
		case "category":
			setCategory((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the named attribute is set invalid.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		case "shortLabel":
			setShortLabelInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		case "shortLabel": return true;
		case "category": return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		case "shortLabel": return String.class;
		case "category": return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier is used: the inherited checks run first, then this class's own
		// check, and with recursive set the value container and each axis container are verified
		// in turn.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyApplicationRuleBasedValueSpecification(this, status);
			if (recursive)
			{
				if (getSwValueCont() != null)
					getSwValueCont().verify(verifier, true, status);
				for (IRuleBasedAxisCont child : getSwAxisConts_())
				{
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null)
		{
			// A null verifier records MISSING_VERIFIER and any other verifier type records
			// INCOMPATIBLE_VERIFIER; with a null status, nothing is recorded.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ApplicationRuleBasedValueSpecification.class.getName()));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ApplicationRuleBasedValueSpecification.class.getName()));
		}
	}
	
	//custom attributes
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name, so each
		// instance of this class sees the same set.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ApplicationRuleBasedValueSpecification");
	}
	
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ApplicationRuleBasedValueSpecification", attributeName);
	}
}
