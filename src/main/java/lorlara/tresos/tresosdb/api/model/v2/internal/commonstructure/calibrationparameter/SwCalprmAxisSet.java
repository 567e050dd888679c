/*
 * Stores a calibration axis set in the database and lets code walk it as a model node: the set
 * owns any number of SwCalprmAxis children and is itself owned by one SwDataDefProps. Children are
 * linked by writing this row's ID into a foreign-key column of each child's CMN2_SwCalprmAxis row.
 * Both relations load lazily; the first load for any set reads the rows for every set at once and
 * hands each result to its owner in the PersistentEntityCache. dbSave inserts the row, registers
 * it in the cache and then writes the child links. dbDelete detaches both relations before it
 * removes the row. The generic model methods expose a single child role, "swCalprmAxis", and no
 * references or attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationparameter;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxis;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * The owning SwDataDefProps is this entity's model parent. Each child axis is stored in memory in
 * m_swCalprmAxiss and, once both sides are persistent, through the axis row's
 * SwCalprmAxis_SwCalprmAxisSet_ID column.
 */
public class SwCalprmAxisSet extends AbstractARObject implements IPersistentEntity, ISwCalprmAxisSet, IConstants, IModelElementNames
{
	/**
	 * Returns the public interface type, while dbGetType returns the implementation class that the
	 * cache keys on.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ISwCalprmAxisSet.class;
	}

	/**
	 * Used as the key for cache lookups and for the per-type loaded flags that the two relation
	 * loaders test and set.
	 */
	@Override
	public Class<?> dbGetType()
	{
		return SwCalprmAxisSet.class;
	}

	/**
	 * Builds a detached entity with no database; it gets a database and a row ID when it is saved
	 * or bound to a database.
	 */
	public SwCalprmAxisSet()
	{
		super();
	}

	/**
	 * Binds to an existing row by ID; dbLoad only clears cached custom attributes, and both
	 * relations are read later, on first access.
	 */
	@Deprecated
	public SwCalprmAxisSet(TresosDB tresosDB, long id)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Used by the class loader when the caller passed a column list, so the current row of the
	 * result set is handed on.
	 */
	@Deprecated
	public SwCalprmAxisSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
    }

    /**
     * Rebinding to the same database returns at once, so calls that reach this entity twice while
     * walking the model stop here.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        super.dbSetTresosDB(tresosDB);

        // Only children already in memory are rebound; a null set means no child has been loaded
        // or added yet.
        if (m_swCalprmAxiss != null)
        {
            for (ISwCalprmAxis child : m_swCalprmAxiss)
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

	/**
	 * Loads every row of CMN2_SwCalprmAxisSet. The select statement is built once and then reused
	 * through the accessor's named statement store.
	 */
	public static LinkedHashSet<ISwCalprmAxisSet> dbClassLoadSwCalprmAxisSet(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A null lookup means the statement has not been built yet, so it is built here and stored
		// under the same name.
		PreparedStatement selectIds = accessor.getPreparedStatement("SwCalprmAxisSet_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("SwCalprmAxisSet_selectIds", accessor.createSelectIds("CMN2_SwCalprmAxisSet", "ID", null, null));
		}
		return dbClassLoadSwCalprmAxisSet(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one set by row ID and returns null if no row matches or if the ID cannot be bound.
	 * This variant builds its statement on every call instead of looking it up first.
	 */
	public static ISwCalprmAxisSet dbClassLoadSwCalprmAxisSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwCalprmAxisSet_selectClassById", accessor.createSelectRowById("CMN2_SwCalprmAxisSet", "ID", null, null));
		try
		{
			// Fills the statement's single placeholder, the ID column.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
        }
        LinkedHashSet<ISwCalprmAxisSet> loadedClasses = dbClassLoadSwCalprmAxisSet(tresosDB, selectClassById, null, recurse);
		// Picks the first, and for an ID lookup the only, entity in the loaded set.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload for callers that do not need the referring IDs reported back.
	 */
	public static LinkedHashSet<ISwCalprmAxisSet> dbClassLoadSwCalprmAxisSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadSwCalprmAxisSet(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement under the accessor lock and turns each row into an entity, reusing cached
	 * instances. When referingIds is given, every row's last column is read as the ID of the
	 * entity that refers to it and paired with the loaded entity. Errors are queued on the
	 * database rather than thrown, so the caller gets whatever was loaded before the failure, or
	 * an empty set.
	 */
	public static LinkedHashSet<ISwCalprmAxisSet> dbClassLoadSwCalprmAxisSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwCalprmAxisSet>> referingIds)
	{
		LinkedHashSet<ISwCalprmAxisSet> classes = new LinkedHashSet<ISwCalprmAxisSet>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
				{
					return classes;
				}

				// The column count is read only when referring IDs are wanted; -1 marks it unused.
				// With six selected columns, for example, getLong(6) reads the referring ID.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ISwCalprmAxisSet o = dbClassLoadCreateClassSwCalprmAxisSet(tresosDB, result, attributes);
					// A null entity means reading the row failed and the error is already queued,
					// so the row is skipped.
					if (o == null)
					{
						continue;
					}
					// The LinkedHashSet keeps the query's row order and drops a cached entity that
					// two rows return.
					classes.add(o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ISwCalprmAxisSet>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// With recurse set, each loaded entity then loads its axes and its data-definition
			// properties. This runs after the cursor is closed.
			if (recurse)
			{
				for (ISwCalprmAxisSet o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			// SQL errors during iteration end the loop; the entities collected so far are still
			// returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 of the row is always the ID. The cache is checked first, so each row maps to one
	 * shared instance per database.
	 */
	@SuppressWarnings("deprecation")
	private static ISwCalprmAxisSet dbClassLoadCreateClassSwCalprmAxisSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISwCalprmAxisSet o = (ISwCalprmAxisSet) accessor.getPersistentEntityCache().getEntity(SwCalprmAxisSet.class, id);
			if (o == null)
			{
				// Without a column list, the entity is built from its ID alone; otherwise it is
				// built from the current row.
				if (attributes == null)
				{
					o = new SwCalprmAxisSet(tresosDB, id);
				}
				else
				{
                    o = new SwCalprmAxisSet(tresosDB, id, result, attributes);
                }
				// Registering the new entity lets later loads and relation lookups find this same
				// instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch (SQLException e)
		{
			// On an SQL error the error is queued and null is returned, which the caller skips.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Requires a non-negative ID and a bound database, or throws. Under the accessor lock it only
	 * drops the cached custom attribute values; result and attributes are not read.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			m_customAttributes = null;
		}

		return true;
	}

	/**
	 * Loads both relations without forcing a reload. Each loader returns early once its type flag
	 * is set in the cache.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadSwCalprmAxis(false);
		dbLoadSwDataDefProps(false);
	}

	/**
	 * Saves again only when this entity is already bound and has a row ID. It passes a null
	 * database so the bound one is used.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0)
		{
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs picks the pass: DB_SAVE_ENTITY inserts the row, DB_SAVE_ASSOCIATIONS rewrites links of
	 * an existing row, and DB_SAVE_BOTH does both for a new row.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// m_dbLoop stops the save from re-entering while a save of this entity is already running.
		if (m_dbLoop)
		{
			return;
		}

		// An entity that already has a row in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// At least one of the bits in DB_SAVE_BOTH must be set, or the call is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An entity already saved into this database needs no second insert, so only the
		// association-only pass continues. Repeated DB_SAVE_BOTH calls from owners therefore add
		// no rows.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
        }

        // A null argument means the bound database; a non-null one becomes the bound database.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

		// The owning SwDataDefProps must already be in the target database, so owners are saved
		// before this set.
		IEntity parentEntity = (IEntity) this.modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If a transaction is already open this call joins it, and only the call that opened the
		// transaction commits or rolls it back.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// The association-only pass needs an existing row. It rewrites child links; the
			// properties step reaches an empty method marked as composition, so it writes nothing.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveSwCalprmAxis(DB_SAVE_ASSOCIATIONS);
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
            }
			else
            {
                if (m_dbId < 0)
                {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwCalprmAxisSet_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            // The insert names no columns, so the new row holds only its generated
                            // ID.
                            insertSingleAttributes = accessor.createPreparedStatement("SwCalprmAxisSet_insertSingleAttributes", accessor.createInsertRow("CMN2_SwCalprmAxisSet", null, new String[] {}));
                        }
                        // Anything other than one inserted row is queued as an error and the
                        // method returns without committing, so the finally block rolls back a
                        // transaction that this call opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(
                                    TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // The generated ID is taken from the accessor right after the insert; from
                        // here on the entity counts as persistent.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes are saved only once the row ID is known.
                    dbSaveCustomAttributes();

                    // The entity is cached before its children are saved, so loads that run during
                    // the child saves find this instance.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // The first pass saves each unsaved child as an entity and writes its link
                    // column. The association pass then saves the children's own associations;
                    // links already recorded in m_dbIsSetSwCalprmAxiss are not written twice.
                    dbSaveSwCalprmAxis(DB_SAVE_ENTITY);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveSwCalprmAxis(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }

			// The commit happens only for a transaction this call opened.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		finally
		{
			// A transaction still open here means an exception or an early return skipped the
			// commit, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// An entity that was never saved has nothing to delete.
		if (!dbIsPersistent())
		{
			return;
        }

        // Children are detached first, which clears their link columns. Then the owner is cleared
        // through setSwDataDefProps(null), which reaches dbUnsetSwDataDefProps and so calls
        // dbDelete again; that inner call can finish the whole deletion and reset the ID.
        unsetAllSwCalprmAxis();
        unsetAllSwDataDefProps();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
        }
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwCalprmAxisSet_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("SwCalprmAxisSet_removeSingleAttributes", accessor.deleteRowById("CMN2_SwCalprmAxisSet", "ID"));
				}
				// Binds this row's ID to the delete statement's only placeholder; the number of
				// deleted rows is not checked.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// A failed delete is queued, and the transaction is still committed below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			// SQL errors from beginning or committing the transaction are queued; the finally
			// block rolls back if the transaction stayed open.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// Removing the entity from the cache and resetting the ID to -1, the value dbSave treats
		// as unsaved, leaves the object detached and saveable again.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
        m_dbId = -1;
	}

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // The factory singleton also supplies the model type used for the custom attribute lookups
        // at the end of the class.
        return TresosDBFactory.getInstance();
    }

    /**
     * In-memory children; null until the first load, add or save creates the set. Insertion order
     * is kept.
     */
    private LinkedHashSet<ISwCalprmAxis> m_swCalprmAxiss = null;
    /**
     * The owning properties entity, or null when this set has no owner.
     */
    private ISwDataDefProps m_swDataDefProps = null;

	/**
	 * Replaces all children: the current ones are removed through a copy, because
	 * removeSwCalprmAxis changes the set. A null argument only clears.
	 */
	protected void setSwCalprmAxiss_(Set<ISwCalprmAxis> swCalprmAxiss)
	{
		Set<? extends ISwCalprmAxis> entities = getSwCalprmAxiss();
		if (entities != null)
		{
			for (ISwCalprmAxis entity : new ArrayList<ISwCalprmAxis>(entities))
			{
				removeSwCalprmAxis(entity);
			}
		}
		if (swCalprmAxiss != null)
		{
			for (ISwCalprmAxis entity : swCalprmAxiss)
			{
				addSwCalprmAxis(entity);
			}
		}
	}

	/**
	 * Loads first, then exposes the set as implementation objects; the cast does not check the
	 * elements, so each child is assumed to be a SwCalprmAxis.
	 */
	protected LinkedHashSet<SwCalprmAxis> getSwCalprmAxiss_()
	{
		dbLoadSwCalprmAxis(false);
		@SuppressWarnings("unchecked")
		LinkedHashSet<SwCalprmAxis> result = (LinkedHashSet<SwCalprmAxis>) (Object) m_swCalprmAxiss;
		return result;
	}

	/**
	 * Rejects null and ignores a child already present. The child is checked and then handed this
	 * set through its own nonRecursiveSetSwCalprmAxisSet; the cast there fails for other
	 * implementations of the interface.
	 */
	@Override
	public void addSwCalprmAxis(ISwCalprmAxis swCalprmAxis) throws TresosDBException
    {
        Assert.assertNotNull("swCalprmAxis", swCalprmAxis);

		dbLoadSwCalprmAxis(false);
		if (m_swCalprmAxiss.contains(swCalprmAxis))
		{
			return;
		}

		checkAddSwCalprmAxis(swCalprmAxis);
		((SwCalprmAxis) swCalprmAxis).nonRecursiveSetSwCalprmAxisSet(this);
	}

	/**
	 * Updates only this side: it adds the child to the set and writes its link column. It leaves
	 * the child's back-pointer alone and adds no duplicates, since both the set and the link
	 * record ignore repeats.
	 */
	public void nonRecursiveAddSwCalprmAxis(ISwCalprmAxis swCalprmAxis) throws TresosDBException
	{
		dbLoadSwCalprmAxis(false);
		m_swCalprmAxiss.add(swCalprmAxis);
		dbSetSwCalprmAxis(swCalprmAxis);
	}

	/**
	 * A null child passes without checks; the callers here reject null before they reach this
	 * method.
	 */
	@SuppressWarnings("deprecation")
    private void checkAddSwCalprmAxis(ISwCalprmAxis swCalprmAxis) throws TresosDBException
	{
		if (swCalprmAxis == null)
		{
			return;
		}

		// swCalprmAxis must not be a root element (eg. AUTOSAR)
		IClassEntity parent = ((IClassEntity) swCalprmAxis).modelGetParent();
		// A child bound to a database but without a parent counts as a root and is rejected;
		// detached children pass.
		if (swCalprmAxis.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// TresosDB of both elements must match
		if (dbGetTresosDB() != null && swCalprmAxis.dbGetTresosDB() != null && dbGetTresosDB() != swCalprmAxis.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removing a child that is not present does nothing. Otherwise the child leaves the set, its
	 * back-pointer is cleared through its public setter, and its link column is set to NULL.
	 */
	@Override
	public void removeSwCalprmAxis(ISwCalprmAxis swCalprmAxis) throws TresosDBException
	{
        Assert.assertNotNull("swCalprmAxis", swCalprmAxis);

		dbLoadSwCalprmAxis(false);
		if (m_swCalprmAxiss.contains(swCalprmAxis))
		{
			m_swCalprmAxiss.remove(swCalprmAxis);
			swCalprmAxis.setSwCalprmAxisSet(null);
			dbUnsetSwCalprmAxis(swCalprmAxis);
		}
	}

	/**
	 * Like removeSwCalprmAxis but leaves the child's back-pointer alone, for callers that update
	 * that side themselves.
	 */
	public void nonRecursiveRemoveSwCalprmAxis(ISwCalprmAxis swCalprmAxis) throws TresosDBException
	{
        Assert.assertNotNull("swCalprmAxis", swCalprmAxis);

		dbLoadSwCalprmAxis(false);
		if (m_swCalprmAxiss.contains(swCalprmAxis))
		{
			m_swCalprmAxiss.remove(swCalprmAxis);
			dbUnsetSwCalprmAxis(swCalprmAxis);
		}
	}

	/**
	 * Detaches every child and clears their link columns; dbDelete calls this before it removes
	 * the row.
	 */
	protected void unsetAllSwCalprmAxis() throws TresosDBException
	{
		dbLoadSwCalprmAxis(false);
		if (m_swCalprmAxiss == null)
		{
			return;
		}

		// The loop runs over a snapshot, so changes the child setters make to this set cannot
		// disturb it.
		for (ISwCalprmAxis swCalprmAxis : new ArrayList<ISwCalprmAxis>(m_swCalprmAxiss))
		{
			swCalprmAxis.setSwCalprmAxisSet(null);
			dbUnsetSwCalprmAxis(swCalprmAxis);
		}
		// Clearing afterwards leaves the set empty whatever the child setters did.
		m_swCalprmAxiss.clear();
	}

	@Override
	public Set<? extends ISwCalprmAxis> getSwCalprmAxiss() throws TresosDBException
	{
		dbLoadSwCalprmAxis(false);

		// The returned view cannot be changed, but it reflects later changes to the set.
		return Collections.unmodifiableSet(m_swCalprmAxiss);
	}

	@Override
	public boolean isSwCalprmAxisOptional()
	{
		// The relation is optional, so an empty set is valid.
		return true;
	}

	private void dbSetSwCalprmAxis(ISwCalprmAxis swCalprmAxis) throws TresosDBException
	{
		dbSetSwCalprmAxis(swCalprmAxis, DB_SAVE_BOTH);
	}

	/**
	 * Children whose link column in the database is known to point at this row. It keeps each link
	 * from being written more than once and tells dbUnsetSwCalprmAxis which links exist.
	 */
	private HashSet<ISwCalprmAxis> m_dbIsSetSwCalprmAxiss = new HashSet<ISwCalprmAxis>(4);
	/**
	 * Writes nothing while this set is not persistent; dbSave writes those links later through
	 * dbSaveSwCalprmAxis. An unsaved child is first saved with the given pass, and a saved child
	 * is saved again only for the association pass.
	 */
	private void dbSetSwCalprmAxis(ISwCalprmAxis swCalprmAxis, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!swCalprmAxis.dbIsPersistent())
				{
					((IPersistentEntity) swCalprmAxis).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) swCalprmAxis).dbSave(m_tresosDB, ref);
				}

				// The link update runs at most once per child until it is unset. For set ID 12 and
				// axis ID 40 it writes 12 into the link column of axis row 40.
				if (!m_dbIsSetSwCalprmAxiss.contains(swCalprmAxis))
				{
					long otherId = swCalprmAxis.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwCalprmAxisSet_dbSetSwCalprmAxis");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SwCalprmAxisSet_dbSetSwCalprmAxis",
									accessor.createUpdateRow("CMN2_SwCalprmAxis", "ID", null, new String[] { "SwCalprmAxis_SwCalprmAxisSet_ID" }));
						}
						// Parameter 1 is the new link value and parameter 2 is the axis row to
						// update.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);

						// A link is recorded only after the update succeeds, so a failed update is
						// tried again on the next call.
						m_dbIsSetSwCalprmAxiss.add(swCalprmAxis);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetSwCalprmAxis(ISwCalprmAxis swCalprmAxis)
	{
		// The column is cleared only when both rows exist and the link was recorded as written.
		if (dbIsPersistent() && swCalprmAxis.dbIsPersistent() && m_dbIsSetSwCalprmAxiss.contains(swCalprmAxis))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = swCalprmAxis.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwCalprmAxisSet_dbSetSwCalprmAxis");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwCalprmAxisSet_dbSetSwCalprmAxis", accessor.createUpdateRow("CMN2_SwCalprmAxis", "ID", null, new String[] { "SwCalprmAxis_SwCalprmAxisSet_ID" }));
					}
					// Setting parameter 1 to NULL removes the link to this set.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// The link is dropped from the record in every case, including when nothing was written.
		m_dbIsSetSwCalprmAxiss.remove(swCalprmAxis);
	}

	/**
	 * Flag slot 0 on this type in the cache marks that all axis links are loaded. The first call
	 * in a database reads the linked axis rows of every set in one query and gives each axis to
	 * its owning set. Later calls only make sure this set exists. With recurse set, the flag is
	 * ignored, this entity's set is emptied and the query runs again.
	 */
	@SuppressWarnings("deprecation")
	protected void dbLoadSwCalprmAxis(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(), 0))
				{
					if (!recurse)
					{
						// Sets that no axis row refers to still get an empty set here.
						if (m_swCalprmAxiss == null)
						{
							m_swCalprmAxiss = new LinkedHashSet<ISwCalprmAxis>();
						}
						return;
					}
					else
					{
						// Only this entity's set is cleared; other sets keep their members, and
						// duplicates from the reload are dropped.
						m_swCalprmAxiss = null;
					}
                }

                // These columns are selected and also passed to the axis loader, so each axis
                // entity is built from its row without another query.
                List<String> dbLoadAttributesSwCalprmAxis = Arrays.asList(new String[] { "category", "displayFormat", "swAxisIndex", "swCalibrationAccess" });
                PreparedStatement query = accessor.getPreparedStatement("SwCalprmAxisSet_dbLoadSwCalprmAxis");
				try
				{
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SwCalprmAxisSet_dbLoadSwCalprmAxis",
                                accessor.createSelectRow("CMN2_SwCalprmAxis", "ID", null, "SwCalprmAxis_SwCalprmAxisSet_ID",
                                        dbLoadAttributesSwCalprmAxis
                                                .toArray(new String[dbLoadAttributesSwCalprmAxis.size()])));
                    }

                    // Each pair holds the ID of the referring set first and the loaded axis last.
                    List<Pair<Long, ISwCalprmAxis>> referencedIds = new ArrayList<Pair<Long, ISwCalprmAxis>>();
					SwCalprmAxis.dbClassLoadSwCalprmAxis(m_tresosDB, query, dbLoadAttributesSwCalprmAxis, recurse, referencedIds);

					// This flag keeps the full load of all sets to at most one per call.
					boolean isDbClassLoadSwCalprmAxisSet = false;
					for (Pair<Long, ISwCalprmAxis> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						ISwCalprmAxisSet other = (ISwCalprmAxisSet) cache.getEntity(dbGetType(), id);
						// An owner missing from the cache causes one non-recursive load of every
						// set, and the lookup is then tried again. For axes owned by sets 5, 5 and
						// 9 with only set 5 cached, the lookup for set 9 loads all sets once.
						if (other == null && !isDbClassLoadSwCalprmAxisSet)
						{
							dbClassLoadSwCalprmAxisSet(m_tresosDB, false);
							isDbClassLoadSwCalprmAxisSet = true;
							other = (ISwCalprmAxisSet) cache.getEntity(dbGetType(), id);
						}

						// Axes whose owner still cannot be found are left unattached.
						if (other instanceof SwCalprmAxisSet)
						{
							// Other sets may not have a collection yet, so it is created before
							// the axis is added and the link recorded.
							if (((SwCalprmAxisSet) other).m_swCalprmAxiss == null)
							{
								((SwCalprmAxisSet) other).m_swCalprmAxiss = new LinkedHashSet<ISwCalprmAxis>();
							}
							((SwCalprmAxisSet) other).m_swCalprmAxiss.add(referencedId.getLast());
							((SwCalprmAxisSet) other).m_dbIsSetSwCalprmAxiss.add(referencedId.getLast());
						}
					}
                    // The flag is set only after the whole distribution; if an exception ends the
                    // load early, the flag stays clear and the next call retries.
                    cache.setLoaded(dbGetType(), 0);
                }
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
            }
		}

        // This runs for transient sets too, so after any call the set is never null.
        synchronized (this)
        {
            if (m_swCalprmAxiss == null)
            {
                m_swCalprmAxiss = new LinkedHashSet<ISwCalprmAxis>();
            }
        }
    }

	/**
	 * Writes the link for each child in memory with the given pass. It acts only when this set is
	 * persistent, and a null set becomes empty, since there is then nothing to link.
	 */
	protected void dbSaveSwCalprmAxis(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_swCalprmAxiss != null)
			{
				for (ISwCalprmAxis o : m_swCalprmAxiss)
				{
					dbSetSwCalprmAxis(o, ref);
				}
			}
			else
			{
				m_swCalprmAxiss = new LinkedHashSet<ISwCalprmAxis>();
			}
		}
	}

	protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps)
	{
		setSwDataDefProps(swDataDefProps);
	}

	/**
	 * Loads first; the cast assumes the owner is the SwDataDefProps implementation.
	 */
	protected SwDataDefProps getSwDataDefProps_()
	{
		dbLoadSwDataDefProps(false);
		return (SwDataDefProps) m_swDataDefProps;
	}

	/**
	 * Setting the current owner again does nothing. Otherwise the new owner is validated and the
	 * change is made through nonRecursiveSetSwDataDefProps.
	 */
	@Override
	public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		dbLoadSwDataDefProps(false);
        if (m_swDataDefProps == swDataDefProps)
        {
            return;
        }

        checkSetSwDataDefProps(swDataDefProps);
        nonRecursiveSetSwDataDefProps(swDataDefProps);
	}

	/**
	 * Moves this set to a new owner and updates both back-links. The old owner drops its link
	 * first. A properties entity that already owned another set makes that set drop it, and the
	 * new owner then points here. This set takes the owner's database, which also rebinds its
	 * loaded children.
	 */
	public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{
        dbLoadSwDataDefProps(false);
        if (m_swDataDefProps == swDataDefProps)
        {
            return;
        }

        ISwDataDefProps old = m_swDataDefProps;
        if (old instanceof SwDataDefProps)
        {
            ((SwDataDefProps) old).nonRecursiveSetSwCalprmAxisSet(null);
        }

        // Clearing the owner goes through dbUnsetSwDataDefProps, which deletes this set's row.
        // Binding to a null database then rebinds the loaded children as well.
        if (swDataDefProps == null)
        {
            m_swDataDefProps = null;
            dbUnsetSwDataDefProps(old);
            dbSetTresosDB(null);
        }

        // In the null case this assigns null again, and the block below is skipped.
        m_swDataDefProps = swDataDefProps;
        if (m_swDataDefProps != null)
        {
            // A properties entity can hold only one axis set, so the set it held before loses its
            // owner first.
            if (m_swDataDefProps.getSwCalprmAxisSet() instanceof SwCalprmAxisSet)
            {
                ((SwCalprmAxisSet) m_swDataDefProps.getSwCalprmAxisSet()).nonRecursiveSetSwDataDefProps(null);
            }

            if (m_swDataDefProps instanceof SwDataDefProps)
            {
                ((SwDataDefProps) m_swDataDefProps).nonRecursiveSetSwCalprmAxisSet(this);
            }

            // Takes the owner's database; when the owner is unsaved this is null.
            dbSetTresosDB(m_swDataDefProps.dbGetTresosDB());
            dbSetSwDataDefProps(m_swDataDefProps);
        }
	}

    /**
     * A null owner passes without checks, since clearing the owner is always allowed here.
     */
    private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
    {
        if (swDataDefProps == null)
        {
            return;
        }

        // A set bound to a database but without an owner counts as a root, and no owner can be set
        // for it.
        if (dbGetTresosDB() != null && modelHasParent() == false)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }

        // TresosDB of both elements must match
        if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null
                && dbGetTresosDB() != swDataDefProps.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

	/**
	 * Clearing the owner this way also deletes this set's row, as traced in
	 * nonRecursiveSetSwDataDefProps.
	 */
	protected void unsetAllSwDataDefProps() throws TresosDBException
	{
		setSwDataDefProps(null);
	}

	@Override
	public ISwDataDefProps getSwDataDefProps() throws TresosDBException
	{
		dbLoadSwDataDefProps(false);

		return m_swDataDefProps;
	}

	@Override
	public ISwDataDefProps getValidSwDataDefProps() throws TresosDBException
	{
		// When no owner is set, the exception built by newInvalidQueryException is thrown instead
		// of returning null.
		if (!isSwDataDefPropsValid())
		{
			throw newInvalidQueryException("SwDataDefProps");
		}
		return getSwDataDefProps();
	}

	@Override
	public boolean isSwDataDefPropsValid() throws TresosDBException
	{
		dbLoadSwDataDefProps(false);

		// Valid means an owner is present after loading.
		return m_swDataDefProps != null;
	}

	@Override
	public boolean isSwDataDefPropsOptional()
	{
		return true;
	}

	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
	}

	/**
	 * Writes nothing: as a composition, the owner link is not written from this side.
	 */
	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException
	{
        // composition
	}

	/**
	 * The argument is not used; removing the owner deletes this entity.
	 */
	private void dbUnsetSwDataDefProps(ISwDataDefProps swDataDefProps)
	{
		dbDelete();
	}

	/**
	 * Flag slot 1 marks that owners are loaded for all sets. The first call joins the properties
	 * and set tables on SwCalprmAxisSet_SwDataDefProps_ID and gives each properties entity to its
	 * set; recurse forces the query again. Once the flag is set, calls leave the field as it is in
	 * memory.
	 */
	protected void dbLoadSwDataDefProps(boolean recurse) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 1))
                {
                    List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(new String[] { "additionalNativeTypeQualifier", "displayFormat", "stepSize", "swAlignment", "swCalibrationAccess", "swImplPolicy", "swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation" , "mcFunction", "swInterpolationMethod"});

					PreparedStatement query = accessor.getPreparedStatement("SwCalprmAxisSet_dbLoadSwDataDefProps");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SwCalprmAxisSet_dbLoadSwDataDefProps",
									accessor.createSelectIdsFromJoin("CMN2_SwDataDefProps", "ID", null, "CMN2_SwCalprmAxisSet", "ID", "SwCalprmAxisSet_SwDataDefProps_ID",
											dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
						}

                        List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
						SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
						// This set's owner is cleared before the results are handed out, so it
						// ends up with no owner if no row names it.
						m_swDataDefProps = null;

						boolean isDbClassLoadSwCalprmAxisSet = false;
                        for (Pair<Long, ISwDataDefProps> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							ISwCalprmAxisSet other = (ISwCalprmAxisSet) cache.getEntity(dbGetType(), id);

							// As in the axis loader, a set missing from the cache causes one full
							// load of all sets, and the lookup is then tried again.
							if (other == null && !isDbClassLoadSwCalprmAxisSet)
							{
								dbClassLoadSwCalprmAxisSet(m_tresosDB, false);
								isDbClassLoadSwCalprmAxisSet = true;
								other = (ISwCalprmAxisSet) cache.getEntity(dbGetType(), id);
							}

							// The owner of any set found is overwritten with the loaded entity.
							if (other instanceof SwCalprmAxisSet)
                            {
                                ((SwCalprmAxisSet) other).m_swDataDefProps = referencedId.getLast();
							}
						}

						// The flag is set only after every pair is handled; on an exception it
						// stays clear and the next call retries.
						cache.setLoaded(dbGetType(), 1);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveSwDataDefProps(int ref) throws TresosDBException
	{
		// The owner link is handled by the empty composition method, so this never writes a row.
		if (dbIsPersistent() && m_swDataDefProps != null)
		{
			dbSetSwDataDefProps(m_swDataDefProps, ref);
		}
	}

    /**
     * Returns a fixed-size list built on each call; adding to it or removing from it throws. The
     * parent of a given instance comes only from modelGetParent.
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
                IAtomicSwComponentType.class,
                IAutosarDataPrototype.class,
                IAutosarDataType.class,
                IBswDebugInfo.class,
                IBswImplementation.class,
                IBswInternalBehavior.class,
                IBswModuleDescription.class,
                IBswModuleEntry.class,
                IBulkNvDataDescriptor.class,
                IClientServerInterface.class,
                IClientServerOperation.class,
                ICompositeInterface.class,
                ICompositeNetworkRepresentation.class,
                IDataPrototypeTransformationProps.class,
                IDiagnosticDataElement.class,
                IDiagnosticDataIdentifier.class,
                IDiagnosticEnvConditionFormula.class,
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
                INvBlockDescriptor.class,
                INvBlockSwComponentType.class,
                INvDataInterface.class,
                IParameterAccess.class,
                IParameterInterface.class,
                IParameterSwComponentType.class,
                IPerInstanceMemory.class,
                IReceiverComSpec.class,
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
                ITransformationISignalProps.class
        });
    }
	/**
	 * The owning properties entity is the only possible parent; it is loaded on demand. A null
	 * result is what the add and set checks treat as a root.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;

        parent = (IClassEntity) getSwDataDefProps();
        if (parent != null)
        {
            return parent;
        }

		return null;
	}

	/**
	 * Loads the owner if needed, so it may query the database.
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		// Builds a detached instance for callers that create entities of this type generically.
		return new SwCalprmAxisSet();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Only a child whose parent is this instance gets the role name; any other entity gets
		// null.
		if (entity instanceof ISwCalprmAxis && entity.modelGetParent() == this)
		{
			return "swCalprmAxis";
		}

        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /**
     * Child role names, built on first use and then shared by all instances as a list that cannot
     * be changed.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(new String[] { "swCalprmAxis" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
	public List<IClassEntity> modelGetChilds()
	{
		// A new list is returned on each call, so callers may change it without affecting the set.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getSwCalprmAxiss_());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A switch on a null String throws NullPointerException; an unknown name throws
		// TresosDBException.
		switch (name)
		{
			case "swCalprmAxis":
            {
                results.addAll(getSwCalprmAxiss_());
                return results;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
            }
        }
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "swCalprmAxis":
            {
                // The child's type is checked before addSwCalprmAxis, which can also reject a root
                // child or one from another database.
                if (!(child instanceof ISwCalprmAxis))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            ("child is not derived from " + ISwCalprmAxis.class.getSimpleName()));
				}
				
				addSwCalprmAxis((ISwCalprmAxis) child);
				return;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
			}
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "swCalprmAxis":
            {
                // The type is checked the same way before removal; a child that is not present is
                // ignored.
                if (!(child instanceof ISwCalprmAxis))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            ("child is not derived from " + ISwCalprmAxis.class.getSimpleName()));
				}
				
				removeSwCalprmAxis((ISwCalprmAxis) child);
				return;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
			}
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			case "swCalprmAxis":
            {
                // The role holds many children.
                return false;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
            }
        }
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "swCalprmAxis":
            {
                return false;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
            }
        }
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			case "swCalprmAxis":
            {
                // Reported as unordered, although the backing set keeps insertion order.
                return false;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
            }
        }
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "swCalprmAxis":
            {
                // Names the interface, not the implementation that the internal accessors cast to.
                return ISwCalprmAxis.class;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type " + name));
            }
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        // The type has no association references; every reference method below throws for any
        // name.
        return Collections.emptyList();
    }

	public List<IClassEntity> modelGetReferences()
	{
		// A new empty list on each call.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		// The type has no attributes of its own; every attribute method below throws for any name.
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes()
	{
		// A new empty list on each call.
		return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	/**
	 * Only an AbstractVerifier can check this type. With recursive set, each child is then
	 * verified with recursion as well. A null or other verifier is recorded as a status when a
	 * status object is given; otherwise the call does nothing.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier) verifier).verifySwCalprmAxisSet(this, status);
			if (recursive)
			{
				for (ISwCalprmAxis child : getSwCalprmAxiss_())
				{
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus((TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationparameter.SwCalprmAxisSet")));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus((TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationparameter.SwCalprmAxisSet")));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the entity
		// name "SwCalprmAxisSet".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwCalprmAxisSet");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Same lookup for one attribute name; what is returned for an unknown name depends on the
		// registry.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwCalprmAxisSet", attributeName);
	}
}
