/*
 * Persists and exposes a non-queued receiver communication specification stored as a row of the
 * SWC2_RPortComSpec table, along with three child objects whose rows live in other tables and
 * point back to it. Static loaders run a query, turn each row into a cached instance through the
 * factory and reflection, and can then pull in referenced objects. Instance loaders read twelve
 * scalar attributes by column position and fetch each child association lazily, with one bulk
 * query per association for all instances of the type. The scalar setters store the value, track
 * validity and call dbSave, which inserts, updates or re-saves associations inside a transaction
 * it opens only when none is active, while the model* methods offer a name-based view of children,
 * references and attributes over the same getters and setters.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.filter.DataFilter;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleOutOfRangeEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleOutOfRangeStatusEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleTimeoutEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceptionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NonqueuedReceiverComSpec extends AbstractReceiverComSpec implements IPersistentEntity,INonqueuedReceiverComSpec,IConstants,IModelElementNames
{

	/**
	 * Validity bits for the four mask-tracked attributes declared here: 1 aliveTimeout, 2
	 * handleNeverReceived, 4 enableUpdate, 8 handleDataStatus. The start value 0x7 marks the first
	 * three valid with their field defaults, so a new object reports aliveTimeout 0.0,
	 * handleNeverReceived false and enableUpdate false as set, while handleDataStatus stays
	 * invalid until its setter runs.
	 */
	private long m_validMask = 0x0000000000000007L;

	/**
	 * Creates an instance without loading anything; newInstance returns objects built this way.
	 */
	public NonqueuedReceiverComSpec()
	{
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the public interface rather than this implementation class, so code that
		// dispatches on entity types sees INonqueuedReceiverComSpec.
		return INonqueuedReceiverComSpec.class;
	}


	/**
	 * Type tag for this class, taken from the factory's mapping: it is bound as parameter 1 of
	 * insert and update, and dbLoad compares it with column 2 to reject rows that belong to
	 * another RPortComSpec subtype.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NonqueuedReceiverComSpec.class);

	/**
	 * DO NOT USE!
	 */
	@Deprecated
	public NonqueuedReceiverComSpec(TresosDB tresosDB, long id)
	{
		// Called reflectively by dbClassLoadCreateClassNonqueuedReceiverComSpec when no attribute
		// list is given; dbLoad then runs its own single-row query for this id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * DO NOT USE!
	 */
	@Deprecated
	public NonqueuedReceiverComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Reflective variant used when the caller already holds the row: dbLoad reads the
		// attributes from the current row of result, whose column order follows attributes, and
		// leaves the result set open for the caller.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// The identity check ends the walk when the database is already set, which also keeps the
		// propagation through children from repeating.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// Only the three children declared in this class are switched here, reached through their
		// fields rather than their getters, so no lazy database load is triggered while the
		// database changes.
		if (m_initValue != null)
		{
			((AbstractARObject)m_initValue).dbSetTresosDB(tresosDB);
		}
		if (m_filter != null)
		{
			((AbstractARObject)m_filter).dbSetTresosDB(tresosDB);
		}
		if (m_timeoutSubstitutionValue != null)
		{
			((AbstractARObject)m_timeoutSubstitutionValue).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads every NonqueuedReceiverComSpec row. The select statement is kept in the accessor under
	 * a fixed name and created on first use; the shared loader then drops rows whose discriminator
	 * maps to a class not assignable to INonqueuedReceiverComSpec.
	 */
	public static LinkedHashSet<INonqueuedReceiverComSpec> dbClassLoadNonqueuedReceiverComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("NonqueuedReceiverComSpec_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("NonqueuedReceiverComSpec_selectIds", accessor.createSelectIds("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", null));
		}
		return dbClassLoadNonqueuedReceiverComSpec(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one row by id and returns its instance, or null when the id is unknown, the row maps
	 * to another type, or binding the id fails, in which case the failure is queued on tresosDB.
	 * Unlike the overload above, this statement is created on every call instead of being looked
	 * up first.
	 */
	public static INonqueuedReceiverComSpec dbClassLoadNonqueuedReceiverComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("NonqueuedReceiverComSpec_selectClassById", accessor.createSelectRowById("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<INonqueuedReceiverComSpec> loadedClasses = dbClassLoadNonqueuedReceiverComSpec(tresosDB, selectClassById, null, recurse);
		// The set holds at most the single row selected by id, so its first element is the result.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Overload without owner-id collection; used by the loaders that need only the instances.
	 */
	public static LinkedHashSet<INonqueuedReceiverComSpec> dbClassLoadNonqueuedReceiverComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadNonqueuedReceiverComSpec(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Shared loader: runs statement under the accessor lock, creates or reuses a cached instance
	 * per row and returns them in query order without duplicates. When referingIds is given, each
	 * instance is paired with the value of its row's last column, which the association loaders
	 * use as the owner's id. Failures are queued on tresosDB and yield an empty or partial set
	 * instead of an exception.
	 */
	public static LinkedHashSet<INonqueuedReceiverComSpec> dbClassLoadNonqueuedReceiverComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INonqueuedReceiverComSpec>> referingIds)
	{
		LinkedHashSet<INonqueuedReceiverComSpec> classes = new LinkedHashSet<INonqueuedReceiverComSpec>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor and its prepared statements are shared, so running the query and
			// walking the result set happen while holding its monitor.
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
				// The column count is read only when owner ids are wanted; the last column then
				// holds the owner reference, e.g. with five columns getLong(5) is the owner id.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					INonqueuedReceiverComSpec o = dbClassLoadCreateClassNonqueuedReceiverComSpec(tresosDB, result, attributes);
					// A null means the discriminator maps to no class or to one outside this
					// interface, or reading the row queued an SQL error; the row is skipped and
					// the loop continues.
					if (o == null)
					{
						continue;
					}
					// A LinkedHashSet keeps query order and collapses rows that resolve to the
					// same cached instance.
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, INonqueuedReceiverComSpec>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced objects are loaded only after the locked block has finished and the
			// result set is closed, each through its own dbLoadReferenced.
			if (recurse)
			{
				for (INonqueuedReceiverComSpec o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			// A SQL failure while reading rows still returns the instances collected before it.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Turns the current row into an instance: column 1 is the id and column 2 the discriminator,
	 * which the factory maps to a class. An instance already in the persistent cache is reused;
	 * otherwise the class is built through its deprecated (TresosDB, long) or (TresosDB, long,
	 * ResultSet, List) constructor and added to the cache.
	 */
	private static INonqueuedReceiverComSpec dbClassLoadCreateClassNonqueuedReceiverComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory may map the discriminator to a subclass; the assignability test accepts
			// any implementation of the interface and rejects everything else with null.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !INonqueuedReceiverComSpec.class.isAssignableFrom(type))
			{
				return null;
			}
			// The cache is keyed by AbstractRPortComSpec.class and the id, so all RPortComSpec
			// subtypes share one entry per row and repeated loads of the same row return the same
			// object.
			INonqueuedReceiverComSpec o = (INonqueuedReceiverComSpec)accessor.getPersistentEntityCache().getEntity(AbstractRPortComSpec.class, id);
			if (o == null)
			{
				// create object
				try
				{
					Constructor<?> c;
					// Without an attribute list the new object reloads itself by id; with one it
					// reads the already positioned row, so no second query is run.
					if (attributes == null)
					{
						c = type.getConstructor(TresosDB.class, long.class);
						o = (INonqueuedReceiverComSpec)c.newInstance(tresosDB, id);
					}
					else
					{
						c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (INonqueuedReceiverComSpec)c.newInstance(tresosDB, id, result, attributes);
					}
					// Caching right after construction lets later lookups for this id, including
					// owner lookups in the association loaders, find this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Any reflection failure, including a TresosDBException thrown from dbLoad
					// inside the constructor, becomes an unchecked IllegalStateException that
					// keeps the cause.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Reloads the scalar attributes with a query of its own.
		return dbLoad(null, null);
	}

	/**
	 * Reads the twelve scalar attributes into this object and returns true on success; requires an
	 * id and a database, else throws. If result or attributes is null it selects this row itself,
	 * otherwise it reads the caller's current row, where column n+3 holds attributes.get(n). A
	 * missing row, a discriminator mismatch or an SQL error returns false, all but the missing row
	 * also queueing an error.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
		{
			// A negative id marks an object that has no row yet, so there is nothing to read.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// Reading a foreign row needs both inputs; if either is missing, both are replaced by
			// this method's own statement and attribute list.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("NonqueuedReceiverComSpec_selectClassSingleAttributes");
				// The order of this array fixes the select columns and so the index arithmetic
				// below; insert and update bind the same twelve names in the same order.
				String[] attrs = new String[] {
						"handleOutOfRange",
						"usesEndToEndProtection",
						"maxDeltaCounterInit",
						"handleOutOfRangeStatus",
						"maxNoNewOrRepeatedData",
						"syncCounterInit",
						"dataUpdatePeriod",
						"aliveTimeout",
						"handleTimeoutType",
						"handleNeverReceived",
						"enableUpdate",
						"handleDataStatus"
				};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("NonqueuedReceiverComSpec_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", attrs));
					}
					// Building the list over the same array keeps attributes and column order in
					// step.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for this id means there is nothing to load; false is returned without
					// queueing an error.
					if (result == null || !result.next())
					{
						return false;
					}
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try
			{
				String discriminator = result.getString(2);
				// A row whose type tag differs from this class's tag is reported as INVALID_TYPE
				// with the class name and id, and none of its attributes are read.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try
			{
				// m_dbLoop makes every setter's dbSave return at once, so loading does not write
				// each value straight back; the finally block clears it even when reading fails.
				m_dbLoop = true;
				int idx;
				// Example: handleOutOfRange is at index 0 of the attribute list, so it is read
				// from column 3; handleDataStatus at index 11 is read from column 14. Columns 1
				// and 2 hold the id and the discriminator.
				idx = attributes.indexOf("handleOutOfRange") + 3;
				// When the column's reported type is not Types.NULL the stored text is parsed with
				// the enum's valueOf, which throws IllegalArgumentException for text that names no
				// constant; otherwise the attribute is marked invalid.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setHandleOutOfRange(HandleOutOfRangeEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setHandleOutOfRangeInvalid();
				}
				idx = attributes.indexOf("usesEndToEndProtection") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUsesEndToEndProtection(result.getBoolean(idx));
				}
				else
				{
					setUsesEndToEndProtectionInvalid();
				}
				// Counters are read with getLong and the two periods, dataUpdatePeriod and
				// aliveTimeout, with getDouble, matching the setLong and setDouble bindings used
				// when saving.
				idx = attributes.indexOf("maxDeltaCounterInit") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setMaxDeltaCounterInit(result.getLong(idx));
				}
				else
				{
					setMaxDeltaCounterInitInvalid();
				}
				idx = attributes.indexOf("handleOutOfRangeStatus") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setHandleOutOfRangeStatus(HandleOutOfRangeStatusEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setHandleOutOfRangeStatusInvalid();
				}
				idx = attributes.indexOf("maxNoNewOrRepeatedData") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setMaxNoNewOrRepeatedData(result.getLong(idx));
				}
				else
				{
					setMaxNoNewOrRepeatedDataInvalid();
				}
				idx = attributes.indexOf("syncCounterInit") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setSyncCounterInit(result.getLong(idx));
				}
				else
				{
					setSyncCounterInitInvalid();
				}
				idx = attributes.indexOf("dataUpdatePeriod") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setDataUpdatePeriod(result.getDouble(idx));
				}
				else
				{
					setDataUpdatePeriodInvalid();
				}
				idx = attributes.indexOf("aliveTimeout") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setAliveTimeout(result.getDouble(idx));
				}
				else
				{
					setAliveTimeoutInvalid();
				}
				idx = attributes.indexOf("handleTimeoutType") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setHandleTimeoutType(HandleTimeoutEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setHandleTimeoutTypeInvalid();
				}
				idx = attributes.indexOf("handleNeverReceived") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setHandleNeverReceived(result.getBoolean(idx));
				}
				else
				{
					setHandleNeverReceivedInvalid();
				}
				idx = attributes.indexOf("enableUpdate") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setEnableUpdate(result.getBoolean(idx));
				}
				else
				{
					setEnableUpdateInvalid();
				}
				idx = attributes.indexOf("handleDataStatus") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setHandleDataStatus(result.getBoolean(idx));
				}
				else
				{
					setHandleDataStatusInvalid();
				}
				// The result set is closed only when this method opened it; a caller's result set
				// stays open so the caller can move on to its next rows.
				if (ownQuery)
				{
					result.close();
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			// Reached only after every attribute was read without an SQL error.
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// The three loaders declared in this class (initValue, filter, timeoutSubstitutionValue)
		// return at once when their per-type loaded flag is set, so only their first run queries,
		// filling the association for all owners of this type.
		dbLoadAbstractRequiredPortPrototype(false);
		dbLoadDataElement(false);
		dbLoadNetworkRepresentation(false);
		dbLoadExternalReplacement(false);
		dbLoadCompositeNetworkRepresentation(false);
		dbLoadTransformationComSpecProps(false);
		dbLoadReplaceWith(false);
		dbLoadReceptionProps(false);
		dbLoadInitValue(false);
		dbLoadFilter(false);
		dbLoadTimeoutSubstitutionValue(false);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Only a stored object with a database saves itself here; setters on a detached object
		// therefore change memory only.
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Explicit save into tresosDB, covering both the entity row and its associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Core save: inserts a row when m_dbId is negative, updates it otherwise, or with refs equal
	 * to DB_SAVE_ASSOCIATIONS re-saves all children, references and the parent link of a stored
	 * object. Work runs in the caller's open transaction if there is one, otherwise in its own,
	 * committed at the end and rolled back in finally if a return or exception left it open.
	 * Database errors are queued and the method returns.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set while dbLoad applies values through the setters; returning here keeps a load from
		// writing.
		if (m_dbLoop)
		{
			return;
		}
		// A stored object cannot be moved to another database; an unstored one may be attached to
		// any.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// If the object is already stored and a database is passed explicitly, only refs == DB_SAVE_ASSOCIATIONS
		// proceeds, to save the related objects again; 1 and 3 do nothing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		// With no database passed, the current one is used; a passed database is adopted here,
		// before the parent check below.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// A parent must live in the same database; an object without a parent passes this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether the caller owns a transaction, so only a transaction opened by this
		// call is committed or rolled back by it.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// Association-only save: the row must already exist, because children and references
			// are linked to its id.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// first save all referenced data objects
				dbSaveAbstractRequiredPortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
				dbSaveNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
				dbSaveExternalReplacement(DB_SAVE_ASSOCIATIONS);
				dbSaveCompositeNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
				dbSaveTransformationComSpecProps(DB_SAVE_ASSOCIATIONS);
				dbSaveReplaceWith(DB_SAVE_ASSOCIATIONS);
				dbSaveReceptionProps(DB_SAVE_ASSOCIATIONS);
				dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveFilter(DB_SAVE_ASSOCIATIONS);
				dbSaveTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// Insert path: the statement is kept under a fixed name; parameter 1 is the
				// discriminator and parameters 2 to 13 are the twelve attributes in their fixed
				// order, each bound as SQL NULL when the value is invalid.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NonqueuedReceiverComSpec_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("NonqueuedReceiverComSpec_insertSingleAttributes", accessor.createInsertRow("SWC2_RPortComSpec", "RPortComSpec_Type", new String[] {
								"handleOutOfRange",
								"usesEndToEndProtection",
								"maxDeltaCounterInit",
								"handleOutOfRangeStatus",
								"maxNoNewOrRepeatedData",
								"syncCounterInit",
								"dataUpdatePeriod",
								"aliveTimeout",
								"handleTimeoutType",
								"handleNeverReceived",
								"enableUpdate",
								"handleDataStatus"
						}));
					}
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					// Enums are written with toString; dbLoad parses them back with valueOf.
					if (isHandleOutOfRangeValid())
					{
						insertSingleAttributes.setString(2, getHandleOutOfRange().toString());
					}
					else
					{
						// The NULL type codes follow the column kinds: VARCHAR for enums, BOOLEAN
						// for flags, INTEGER for counters and DOUBLE for the two periods.
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUsesEndToEndProtectionValid())
					{
						insertSingleAttributes.setBoolean(3, getUsesEndToEndProtection());
					}
					else
					{
						insertSingleAttributes.setNull(3, Types.BOOLEAN);
					}
					if (isMaxDeltaCounterInitValid())
					{
						insertSingleAttributes.setLong(4, getMaxDeltaCounterInit());
					}
					else
					{
						insertSingleAttributes.setNull(4, Types.INTEGER);
					}
					if (isHandleOutOfRangeStatusValid())
					{
						insertSingleAttributes.setString(5, getHandleOutOfRangeStatus().toString());
					}
					else
					{
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if (isMaxNoNewOrRepeatedDataValid())
					{
						insertSingleAttributes.setLong(6, getMaxNoNewOrRepeatedData());
					}
					else
					{
						insertSingleAttributes.setNull(6, Types.INTEGER);
					}
					if (isSyncCounterInitValid())
					{
						insertSingleAttributes.setLong(7, getSyncCounterInit());
					}
					else
					{
						insertSingleAttributes.setNull(7, Types.INTEGER);
					}
					if (isDataUpdatePeriodValid())
					{
						insertSingleAttributes.setDouble(8, getDataUpdatePeriod());
					}
					else
					{
						insertSingleAttributes.setNull(8, Types.DOUBLE);
					}
					if (isAliveTimeoutValid())
					{
						insertSingleAttributes.setDouble(9, getAliveTimeout());
					}
					else
					{
						insertSingleAttributes.setNull(9, Types.DOUBLE);
					}
					if (isHandleTimeoutTypeValid())
					{
						insertSingleAttributes.setString(10, getHandleTimeoutType().toString());
					}
					else
					{
						insertSingleAttributes.setNull(10, Types.VARCHAR);
					}
					if (isHandleNeverReceivedValid())
					{
						insertSingleAttributes.setBoolean(11, getHandleNeverReceived());
					}
					else
					{
						insertSingleAttributes.setNull(11, Types.BOOLEAN);
					}
					if (isEnableUpdateValid())
					{
						insertSingleAttributes.setBoolean(12, getEnableUpdate());
					}
					else
					{
						insertSingleAttributes.setNull(12, Types.BOOLEAN);
					}
					if (isHandleDataStatusValid())
					{
						insertSingleAttributes.setBoolean(13, getHandleDataStatus());
					}
					else
					{
						insertSingleAttributes.setNull(13, Types.BOOLEAN);
					}
					// Exactly one inserted row counts as success; otherwise the failure is queued
					// and, if this call opened the transaction, the finally block rolls it back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The id of the new row is queried from the accessor and kept; the child links
					// saved below use it as their foreign key value.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes and the cache entry follow the insert because both need the
				// new id.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// Owned children are saved as entities right away so their rows point at the new
				// id; the parent link and the dataElement and externalReplacement references are
				// handled only when associations are requested below.
				dbSaveNetworkRepresentation(DB_SAVE_ENTITY);
				dbSaveCompositeNetworkRepresentation(DB_SAVE_ENTITY);
				dbSaveTransformationComSpecProps(DB_SAVE_ENTITY);
				dbSaveReplaceWith(DB_SAVE_ENTITY);
				dbSaveReceptionProps(DB_SAVE_ENTITY);
				dbSaveInitValue(DB_SAVE_ENTITY);
				dbSaveFilter(DB_SAVE_ENTITY);
				dbSaveTimeoutSubstitutionValue(DB_SAVE_ENTITY);

				// Runs whenever refs includes the association bit, re-saving the children with
				// their own associations and then saving the references and the parent link.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					// first save all referenced data objects
					dbSaveAbstractRequiredPortPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
					dbSaveNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
					dbSaveExternalReplacement(DB_SAVE_ASSOCIATIONS);
					dbSaveCompositeNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
					dbSaveTransformationComSpecProps(DB_SAVE_ASSOCIATIONS);
					dbSaveReplaceWith(DB_SAVE_ASSOCIATIONS);
					dbSaveReceptionProps(DB_SAVE_ASSOCIATIONS);
					dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
					dbSaveFilter(DB_SAVE_ASSOCIATIONS);
					dbSaveTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Update path: same parameter layout as the insert, plus parameter 14 for the row
				// id; children and references are not saved on this path.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NonqueuedReceiverComSpec_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("NonqueuedReceiverComSpec_updateSingleAttributes", accessor.createUpdateRow("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", new String[] {
								"handleOutOfRange",
								"usesEndToEndProtection",
								"maxDeltaCounterInit",
								"handleOutOfRangeStatus",
								"maxNoNewOrRepeatedData",
								"syncCounterInit",
								"dataUpdatePeriod",
								"aliveTimeout",
								"handleTimeoutType",
								"handleNeverReceived",
								"enableUpdate",
								"handleDataStatus"
						}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isHandleOutOfRangeValid())
					{
						updateSingleAttributes.setString(2, getHandleOutOfRange().toString());
					}
					else
					{
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUsesEndToEndProtectionValid())
					{
						updateSingleAttributes.setBoolean(3, getUsesEndToEndProtection());
					}
					else
					{
						updateSingleAttributes.setNull(3, Types.BOOLEAN);
					}
					if (isMaxDeltaCounterInitValid())
					{
						updateSingleAttributes.setLong(4, getMaxDeltaCounterInit());
					}
					else
					{
						updateSingleAttributes.setNull(4, Types.INTEGER);
					}
					if (isHandleOutOfRangeStatusValid())
					{
						updateSingleAttributes.setString(5, getHandleOutOfRangeStatus().toString());
					}
					else
					{
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if (isMaxNoNewOrRepeatedDataValid())
					{
						updateSingleAttributes.setLong(6, getMaxNoNewOrRepeatedData());
					}
					else
					{
						updateSingleAttributes.setNull(6, Types.INTEGER);
					}
					if (isSyncCounterInitValid())
					{
						updateSingleAttributes.setLong(7, getSyncCounterInit());
					}
					else
					{
						updateSingleAttributes.setNull(7, Types.INTEGER);
					}
					if (isDataUpdatePeriodValid())
					{
						updateSingleAttributes.setDouble(8, getDataUpdatePeriod());
					}
					else
					{
						updateSingleAttributes.setNull(8, Types.DOUBLE);
					}
					if (isAliveTimeoutValid())
					{
						updateSingleAttributes.setDouble(9, getAliveTimeout());
					}
					else
					{
						updateSingleAttributes.setNull(9, Types.DOUBLE);
					}
					if (isHandleTimeoutTypeValid())
					{
						updateSingleAttributes.setString(10, getHandleTimeoutType().toString());
					}
					else
					{
						updateSingleAttributes.setNull(10, Types.VARCHAR);
					}
					if (isHandleNeverReceivedValid())
					{
						updateSingleAttributes.setBoolean(11, getHandleNeverReceived());
					}
					else
					{
						updateSingleAttributes.setNull(11, Types.BOOLEAN);
					}
					if (isEnableUpdateValid())
					{
						updateSingleAttributes.setBoolean(12, getEnableUpdate());
					}
					else
					{
						updateSingleAttributes.setNull(12, Types.BOOLEAN);
					}
					if (isHandleDataStatusValid())
					{
						updateSingleAttributes.setBoolean(13, getHandleDataStatus());
					}
					else
					{
						updateSingleAttributes.setNull(13, Types.BOOLEAN);
					}
					updateSingleAttributes.setLong(14, m_dbId);
					// Any count other than one updated row is treated as failure, queued, and the
					// owned transaction, if any, rolled back in finally.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_RPortComSpec"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Reached only when no step returned early; committing here is what keeps the finally
			// block from rolling back.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// A transaction still open at this point was opened by this call and not committed, so
			// its work is undone.
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting an object that was never stored does nothing.
		if (!dbIsPersistent())
		{
			return;
		}

		// remove all foreign references
		unsetAllNetworkRepresentation();
		unsetAllCompositeNetworkRepresentation();
		unsetAllTransformationComSpecProps();
		unsetAllReplaceWith();
		unsetAllReceptionProps();
		unsetAllInitValue();
		unsetAllFilter();
		unsetAllTimeoutSubstitutionValue();

		// The references and then the parent link are cleared only after the owned children are
		// detached.
		unsetAllDataElement();
		unsetAllExternalReplacement();
		unsetAllAbstractRequiredPortPrototype();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}

		// delete custom attributes
		dbDeleteCustomAttributes();

		// The row delete uses the same owned-transaction pattern as dbSave; the count of deleted
		// rows is not checked.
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NonqueuedReceiverComSpec_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("NonqueuedReceiverComSpec_removeSingleAttributes", accessor.deleteRowById("SWC2_RPortComSpec", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}
		// After removal from the cache and clearing the database and id the object is detached:
		// dbSave() no longer writes, and a later dbSave(TresosDB) inserts a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Returns the factory from TresosDBFactory.getInstance(), not one tied to the attached
		// database.
		return TresosDBFactory.getInstance();
	}


	/**
	 * Defaults to 0.0 and counts as valid from the start through bit 1 of m_validMask.
	 */
	protected double m_aliveTimeout = 0d;

	/**
	 * Validity is tracked by null rather than by a mask bit; null means unset.
	 */
	protected HandleTimeoutEnum m_handleTimeoutType;

	protected boolean m_handleNeverReceived = false;

	protected boolean m_enableUpdate = false;

	/**
	 * No explicit default and no initial mask bit, so it reads false but reports invalid until
	 * set.
	 */
	protected boolean m_handleDataStatus;

	/**
	 * The three child fields below are filled lazily by the dbLoad* methods for stored objects;
	 * null means no child is set.
	 */
	private IValueSpecification m_initValue = null;

	private IDataFilter m_filter = null;

	private IValueSpecification m_timeoutSubstitutionValue = null;

	/**
	 * Stores the value, sets bit 1 and, for a stored object, writes the whole row again through
	 * dbSave. Example: setAliveTimeout(0.5) on a stored object runs the update statement with all
	 * twelve attributes bound, not only this one.
	 */
	@Override
	public synchronized void setAliveTimeout(double aliveTimeout) throws TresosDBException
	{
		m_aliveTimeout = aliveTimeout;
		m_validMask |= 0x0000000000000001L;
		dbSave();
	}

	@Override
	public synchronized double getAliveTimeout()
	{
		return m_aliveTimeout;
	}

	/**
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	@Override
	public synchronized double getValidAliveTimeout() throws TresosDBException
	{
		// Throws through newInvalidQueryException rather than returning the default 0.0 when the
		// value is unset.
		if (!isAliveTimeoutValid())
		{
			throw newInvalidQueryException("AliveTimeout");
		}
		return getAliveTimeout();
	}

	@Override
	public synchronized boolean isAliveTimeoutValid()
	{
		// The masked bit is 1 when set and 0 when not, so comparing with 1L tests only this
		// attribute.
		return ((m_validMask & 0x0000000000000001L) == 1L);
	}

	@Override
	public synchronized boolean isAliveTimeoutOptional()
	{
		// Reported as required, unlike handleTimeoutType and handleDataStatus.
		return false;
	}

	@Override
	public synchronized void setAliveTimeoutInvalid() throws TresosDBException
	{
		// Clears only bit 1; the double keeps its old value but is saved as SQL NULL and hidden
		// from getValidAliveTimeout and the model attribute views.
		m_validMask &= (~0x0000000000000001L);
		dbSave();
	}

	@Override
	public synchronized void setHandleTimeoutType(HandleTimeoutEnum handleTimeoutType) throws TresosDBException
	{
		// Passing null has the same effect as setHandleTimeoutTypeInvalid.
		m_handleTimeoutType = handleTimeoutType;
		dbSave();
	}

	@Override
	public synchronized HandleTimeoutEnum getHandleTimeoutType()
	{
		return m_handleTimeoutType;
	}

	/**
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	@Override
	public synchronized HandleTimeoutEnum getValidHandleTimeoutType() throws TresosDBException
	{
		if (!isHandleTimeoutTypeValid())
		{
			throw newInvalidQueryException("HandleTimeoutType");
		}
		return getHandleTimeoutType();
	}

	@Override
	public synchronized boolean isHandleTimeoutTypeValid()
	{
		return m_handleTimeoutType != null;
	}

	@Override
	public synchronized boolean isHandleTimeoutTypeOptional()
	{
		return true;
	}

	@Override
	public synchronized void setHandleTimeoutTypeInvalid() throws TresosDBException
	{
		m_handleTimeoutType = null;
		dbSave();
	}

	@Override
	public synchronized void setHandleNeverReceived(boolean handleNeverReceived) throws TresosDBException
	{
		m_handleNeverReceived = handleNeverReceived;
		// Bit 2 of m_validMask marks this flag as set.
		m_validMask |= 0x0000000000000002L;
		dbSave();
	}

	@Override
	public synchronized boolean getHandleNeverReceived()
	{
		return m_handleNeverReceived;
	}

	/**
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	@Override
	public synchronized boolean getValidHandleNeverReceived() throws TresosDBException
	{
		if (!isHandleNeverReceivedValid())
		{
			throw newInvalidQueryException("HandleNeverReceived");
		}
		return getHandleNeverReceived();
	}

	@Override
	public synchronized boolean isHandleNeverReceivedValid()
	{
		// Masking with 2 yields 2 or 0, hence the comparison with 2L.
		return ((m_validMask & 0x0000000000000002L) == 2L);
	}

	@Override
	public synchronized boolean isHandleNeverReceivedOptional()
	{
		return false;
	}

	@Override
	public synchronized void setHandleNeverReceivedInvalid() throws TresosDBException
	{
		m_validMask &= (~0x0000000000000002L);
		dbSave();
	}

	@Override
	public synchronized void setEnableUpdate(boolean enableUpdate) throws TresosDBException
	{
		m_enableUpdate = enableUpdate;
		// Bit 4 marks this flag; it is already set in the initial mask.
		m_validMask |= 0x0000000000000004L;
		dbSave();
	}

	@Override
	public synchronized boolean getEnableUpdate()
	{
		return m_enableUpdate;
	}

	/**
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	@Override
	public synchronized boolean getValidEnableUpdate() throws TresosDBException
	{
		if (!isEnableUpdateValid())
		{
			throw newInvalidQueryException("EnableUpdate");
		}
		return getEnableUpdate();
	}

	@Override
	public synchronized boolean isEnableUpdateValid()
	{
		return ((m_validMask & 0x0000000000000004L) == 4L);
	}

	@Override
	public synchronized boolean isEnableUpdateOptional()
	{
		return false;
	}

	@Override
	public synchronized void setEnableUpdateInvalid() throws TresosDBException
	{
		m_validMask &= (~0x0000000000000004L);
		dbSave();
	}

	@Override
	public synchronized void setHandleDataStatus(boolean handleDataStatus) throws TresosDBException
	{
		m_handleDataStatus = handleDataStatus;
		// Bit 8 is the only one of the four not set initially, so this setter is what first makes
		// handleDataStatus valid.
		m_validMask |= 0x0000000000000008L;
		dbSave();
	}

	@Override
	public synchronized boolean getHandleDataStatus()
	{
		return m_handleDataStatus;
	}

	/**
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	@Override
	public synchronized boolean getValidHandleDataStatus() throws TresosDBException
	{
		if (!isHandleDataStatusValid())
		{
			throw newInvalidQueryException("HandleDataStatus");
		}
		return getHandleDataStatus();
	}

	@Override
	public synchronized boolean isHandleDataStatusValid()
	{
		return ((m_validMask & 0x0000000000000008L) == 8L);
	}

	@Override
	public synchronized boolean isHandleDataStatusOptional()
	{
		// Optional, unlike the other three mask-tracked attributes of this class.
		return true;
	}

	@Override
	public synchronized void setHandleDataStatusInvalid() throws TresosDBException
	{
		m_validMask &= (~0x0000000000000008L);
		dbSave();
	}

	/**
	 * Wrapper that forwards to setInitValue with its checks and back-link handling.
	 */
	protected void setInitValue_(IValueSpecification initValue)
	{
		setInitValue(initValue);
	}

	/**
	 * Typed view of the lazily loaded child for code that needs AbstractValueSpecification; the
	 * cast fails for any other implementation.
	 */
	protected AbstractValueSpecification getInitValue_()
	{
		dbLoadInitValue(false);
		return (AbstractValueSpecification)m_initValue;
	}

	/**
	 * Replaces the initValue child. The lazy load runs first so the comparison sees the stored
	 * child, and assigning the same object is a no-op. The field is not written here: the change
	 * is made by the child's nonRecursiveSetNonqueuedReceiverComSpecOfInitValue, called with this
	 * on the new child or with null on the old one.
	 */
	@Override
	public void setInitValue(IValueSpecification initValue) throws TresosDBException
	{
		dbLoadInitValue(false);
		if (m_initValue == initValue)
		{
			return;
		}
		checkSetInitValue(initValue);

		// This branch runs only with a child present, because a null field with a null argument
		// already returned above.
		if (initValue == null)
		{
			((AbstractValueSpecification)m_initValue).nonRecursiveSetNonqueuedReceiverComSpecOfInitValue(null);
		}
		else
		{
			((AbstractValueSpecification)initValue).nonRecursiveSetNonqueuedReceiverComSpecOfInitValue(this);
		}
	}

	/**
	 * Counterpart called from the child side: sets the field and, for a non-null child, writes the
	 * link row when this object is stored. Clearing to null writes nothing here.
	 */
	public void nonRecursiveSetInitValue(IValueSpecification initValue) throws TresosDBException
	{
		dbLoadInitValue(false);
		if (m_initValue == initValue)
		{
			return;
		}
		m_initValue = initValue;
		if (m_initValue != null)
		{
			dbSetInitValue(m_initValue);
		}
	}

	/**
	 * Rejects a stored value specification without a parent, which would be a root entity, and one
	 * attached to a different database; null or a detached child passes.
	 */
	private void checkSetInitValue(IValueSpecification initValue) throws TresosDBException
	{
		if (initValue == null)
		{
			return;
		}
		IClassEntity parent = ((IClassEntity)initValue).modelGetParent();
		if (initValue.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && initValue.dbGetTresosDB() != null && dbGetTresosDB() != initValue.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllInitValue() throws TresosDBException
	{
		// Used by dbDelete to detach the child through the normal setter path.
		setInitValue((IValueSpecification)null);
	}

	@Override
	public IValueSpecification getInitValue() throws TresosDBException
	{
		// Runs the lazy bulk load on first use; for an unstored object it just returns the field.
		dbLoadInitValue(false);
		return m_initValue;
	}

	@Override
	public IValueSpecification getValidInitValue() throws TresosDBException
	{
		// Throws instead of returning null when no child is set.
		if (!isInitValueValid())
		{
			throw newInvalidQueryException("InitValue");
		}
		return getInitValue();
	}

	@Override
	public boolean isInitValueValid() throws TresosDBException
	{
		dbLoadInitValue(false);
		// Valid here means a child is present.
		return m_initValue != null;
	}
	@Override
	public boolean isInitValueOptional()
	{
		return true;
	}

	private void dbSetInitValue(IValueSpecification initValue) throws TresosDBException
	{
		dbSetInitValue(initValue, DB_SAVE_BOTH);
	}

	/**
	 * Writes the link from the child row to this object, only for a stored owner. An unstored
	 * child is first saved into this database; a stored one is saved again only when associations
	 * are requested. Then the child's owner column in CMN2_ValueSpecification is set to m_dbId;
	 * failures are queued, not thrown.
	 */
	private void dbSetInitValue(IValueSpecification initValue, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!initValue.dbIsPersistent())
				{
					((IPersistentEntity)initValue).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)initValue).dbSave(m_tresosDB, ref);
				}
				long otherId = initValue.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("NonqueuedReceiverComSpec_dbSetInitValue");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("NonqueuedReceiverComSpec_dbSetInitValue", accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null, new String[] {
								"ValueSpecification_NonqueuedReceiverComSpecOfInitValue_ID"
						}));
					}
					// Parameter 1 is the owner id to store and parameter 2 selects the child row
					// by its ID.
					query.setLong(1, m_dbId);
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
	}

	/**
	 * Loads the initValue link for every stored NonqueuedReceiverComSpec at once: no parameter is
	 * bound, each returned value specification arrives with its owner id from the last column, and
	 * it is assigned to that owner in the cache. Afterwards the per-type loaded flag with key 15
	 * is set, so later calls with recurse false return at once, while recurse true forces a new
	 * query.
	 */
	protected void dbLoadInitValue(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Key 15 pairs only with setLoaded below; filter and timeoutSubstitutionValue use
				// 16 and 17.
				if (!recurse && cache.isLoaded(dbGetType(), 15))
				{
					return;
				}
				// The same list builds the select columns and is handed to the value specification
				// loader, so both describe one column order.
				List<String> dbLoadAttributesInitValue = Arrays.asList(
						"shortLabel",
						"category",
						"intendedPartialInitializationCount",
						"value_Numerical",
						"value_VerbatimString",
						"category",
						"maxSizeToFill",
						"rule",
						"defaultPattern"
				);
				PreparedStatement query = accessor.getPreparedStatement("NonqueuedReceiverComSpec_dbLoadInitValue");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("NonqueuedReceiverComSpec_dbLoadInitValue", accessor.createSelectRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "ValueSpecification_NonqueuedReceiverComSpecOfInitValue_ID", dbLoadAttributesInitValue.toArray(new String[dbLoadAttributesInitValue.size()])));
					}
					List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<>();
					AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesInitValue, recurse, referencedIds);

					// Cleared before results are distributed, so this owner ends with null when no
					// row names it.
					m_initValue = null;
					boolean isDbClassLoadNonqueuedReceiverComSpec = false;
					for (Pair<Long, IValueSpecification> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						INonqueuedReceiverComSpec other = (INonqueuedReceiverComSpec)cache.getEntity(dbGetType(), id);
						// An owner missing from the cache triggers one load of all
						// NonqueuedReceiverComSpec rows; the flag keeps further missing owners
						// from repeating it.
						if (other == null && !isDbClassLoadNonqueuedReceiverComSpec)
						{
							dbClassLoadNonqueuedReceiverComSpec(m_tresosDB, false);
							isDbClassLoadNonqueuedReceiverComSpec = true;
							other = (INonqueuedReceiverComSpec)cache.getEntity(dbGetType(), id);
						}
						// Ids that still resolve to nothing or to another class are skipped; the
						// field is set directly on the owner, bypassing the setter's save and
						// back-link logic.
						if (other instanceof NonqueuedReceiverComSpec)
						{
							((NonqueuedReceiverComSpec)other).m_initValue = referencedId.getLast();
						}
					}
					// The flag is set even when some owners could not be found.
					cache.setLoaded(dbGetType(), 15);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Re-links the current child for dbSave; does nothing for an unstored owner or when no child
	 * is set.
	 */
	protected void dbSaveInitValue(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_initValue != null)
		{
			dbSetInitValue(m_initValue, ref);
		}
	}

	/**
	 * Forwards to setFilter so wrapper callers get the same checks.
	 */
	protected void setFilter_(IDataFilter filter)
	{
		setFilter(filter);
	}

	/**
	 * Returns the loaded filter cast to the DataFilter implementation.
	 */
	protected DataFilter getFilter_()
	{
		dbLoadFilter(false);
		return (DataFilter)m_filter;
	}

	/**
	 * Replaces the filter child. After the lazy load an identical argument returns at once;
	 * otherwise, once checked, the change is made by calling the DataFilter's
	 * nonRecursiveSetNonqueuedReceiverComSpec, with this on the new filter or null on the old one.
	 */
	@Override
	public void setFilter(IDataFilter filter) throws TresosDBException
	{
		dbLoadFilter(false);
		if (m_filter == filter)
		{
			return;
		}
		checkSetFilter(filter);

		// m_filter is non-null whenever this branch runs, since null on both sides returned above.
		if (filter == null)
		{
			((DataFilter)m_filter).nonRecursiveSetNonqueuedReceiverComSpec(null);
		}
		else
		{
			((DataFilter)filter).nonRecursiveSetNonqueuedReceiverComSpec(this);
		}
	}

	/**
	 * Sets the field without touching the filter; for a non-null filter the CMN2_DataFilter row is
	 * re-linked to this id when this object is stored.
	 */
	public void nonRecursiveSetFilter(IDataFilter filter) throws TresosDBException
	{
		dbLoadFilter(false);
		if (m_filter == filter)
		{
			return;
		}
		m_filter = filter;
		if (m_filter != null)
		{
			dbSetFilter(m_filter);
		}
	}

	/**
	 * Same acceptance rules as for value specifications: no stored root entities and no filters
	 * from another database.
	 */
	private void checkSetFilter(IDataFilter filter) throws TresosDBException
	{
		if (filter == null)
		{
			return;
		}
		IClassEntity parent = ((IClassEntity)filter).modelGetParent();
		if (filter.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && filter.dbGetTresosDB() != null && dbGetTresosDB() != filter.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllFilter() throws TresosDBException
	{
		setFilter((IDataFilter)null);
	}

	@Override
	public IDataFilter getFilter() throws TresosDBException
	{
		dbLoadFilter(false);
		return m_filter;
	}

	@Override
	public IDataFilter getValidFilter() throws TresosDBException
	{
		if (!isFilterValid())
		{
			throw newInvalidQueryException("Filter");
		}
		return getFilter();
	}

	@Override
	public boolean isFilterValid() throws TresosDBException
	{
		dbLoadFilter(false);
		return m_filter != null;
	}
	@Override
	public boolean isFilterOptional()
	{
		return true;
	}

	private void dbSetFilter(IDataFilter filter) throws TresosDBException
	{
		dbSetFilter(filter, DB_SAVE_BOTH);
	}

	/**
	 * Saves an unstored filter into this database first, or a stored one again when associations
	 * are requested, then sets DataFilter_NonqueuedReceiverComSpec_ID of its row to m_dbId.
	 */
	private void dbSetFilter(IDataFilter filter, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!filter.dbIsPersistent())
				{
					((IPersistentEntity)filter).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)filter).dbSave(m_tresosDB, ref);
				}
				long otherId = filter.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("NonqueuedReceiverComSpec_dbSetFilter");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("NonqueuedReceiverComSpec_dbSetFilter", accessor.createUpdateRow("CMN2_DataFilter", "ID", null, new String[] {
								"DataFilter_NonqueuedReceiverComSpec_ID"
						}));
					}
					query.setLong(1, m_dbId);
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
	}

	/**
	 * Bulk loader for filters, built like dbLoadInitValue but reading CMN2_DataFilter through
	 * DataFilter's loader and flagging key 16.
	 */
	protected void dbLoadFilter(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(dbGetType(), 16))
				{
					return;
				}
				List<String> dbLoadAttributesFilter = Arrays.asList(
						"dataFilterType",
						"mask",
						"min",
						"period",
						"x",
						"offset",
						"max"
				);
				PreparedStatement query = accessor.getPreparedStatement("NonqueuedReceiverComSpec_dbLoadFilter");
				try
				{
					if (query == null)
					{
						// DataFilter rows are selected with null for the type column, unlike the
						// value specification selects that name ValueSpecification_Type.
						query = accessor.createPreparedStatement("NonqueuedReceiverComSpec_dbLoadFilter", accessor.createSelectRow("CMN2_DataFilter", "ID", null, "DataFilter_NonqueuedReceiverComSpec_ID", dbLoadAttributesFilter.toArray(new String[dbLoadAttributesFilter.size()])));
					}
					List<Pair<Long, IDataFilter>> referencedIds = new ArrayList<>();
					DataFilter.dbClassLoadDataFilter(m_tresosDB, query, dbLoadAttributesFilter, recurse, referencedIds);

					// Reset first so an owner without a filter row ends with null.
					m_filter = null;
					boolean isDbClassLoadNonqueuedReceiverComSpec = false;
					for (Pair<Long, IDataFilter> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						INonqueuedReceiverComSpec other = (INonqueuedReceiverComSpec)cache.getEntity(dbGetType(), id);
						// At most one full class load per call resolves owners that are not yet
						// cached.
						if (other == null && !isDbClassLoadNonqueuedReceiverComSpec)
						{
							dbClassLoadNonqueuedReceiverComSpec(m_tresosDB, false);
							isDbClassLoadNonqueuedReceiverComSpec = true;
							other = (INonqueuedReceiverComSpec)cache.getEntity(dbGetType(), id);
						}
						// Direct field assignment on the owner avoids any save or back-link call
						// during loading.
						if (other instanceof NonqueuedReceiverComSpec)
						{
							((NonqueuedReceiverComSpec)other).m_filter = referencedId.getLast();
						}
					}
					// From now on calls with recurse false skip the query for every instance of
					// this type.
					cache.setLoaded(dbGetType(), 16);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Used by dbSave to re-link the present filter in the requested mode.
	 */
	protected void dbSaveFilter(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_filter != null)
		{
			dbSetFilter(m_filter, ref);
		}
	}

	/**
	 * Forwards to the checked setter.
	 */
	protected void setTimeoutSubstitutionValue_(IValueSpecification timeoutSubstitutionValue)
	{
		setTimeoutSubstitutionValue(timeoutSubstitutionValue);
	}

	/**
	 * Typed access after the lazy load; the cast assumes the AbstractValueSpecification hierarchy.
	 */
	protected AbstractValueSpecification getTimeoutSubstitutionValue_()
	{
		dbLoadTimeoutSubstitutionValue(false);
		return (AbstractValueSpecification)m_timeoutSubstitutionValue;
	}

	/**
	 * Replaces the timeout substitution value through the child's
	 * nonRecursiveSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue, after the lazy load and
	 * an identity short-cut.
	 */
	@Override
	public void setTimeoutSubstitutionValue(IValueSpecification timeoutSubstitutionValue) throws TresosDBException
	{
		dbLoadTimeoutSubstitutionValue(false);
		if (m_timeoutSubstitutionValue == timeoutSubstitutionValue)
		{
			return;
		}
		checkSetTimeoutSubstitutionValue(timeoutSubstitutionValue);

		// Clearing acts on the current child, which is non-null here because the identity test
		// already handled null against null.
		if (timeoutSubstitutionValue == null)
		{
			((AbstractValueSpecification)m_timeoutSubstitutionValue).nonRecursiveSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(null);
		}
		else
		{
			((AbstractValueSpecification)timeoutSubstitutionValue).nonRecursiveSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(this);
		}
	}

	/**
	 * Field-level counterpart; writes the foreign key only when the new value is non-null and the
	 * owner is stored.
	 */
	public void nonRecursiveSetTimeoutSubstitutionValue(IValueSpecification timeoutSubstitutionValue) throws TresosDBException
	{
		dbLoadTimeoutSubstitutionValue(false);
		if (m_timeoutSubstitutionValue == timeoutSubstitutionValue)
		{
			return;
		}
		m_timeoutSubstitutionValue = timeoutSubstitutionValue;
		if (m_timeoutSubstitutionValue != null)
		{
			dbSetTimeoutSubstitutionValue(m_timeoutSubstitutionValue);
		}
	}

	/**
	 * Checks the candidate before any link changes: a stored value needs a parent and must share
	 * this object's database.
	 */
	private void checkSetTimeoutSubstitutionValue(IValueSpecification timeoutSubstitutionValue) throws TresosDBException
	{
		if (timeoutSubstitutionValue == null)
		{
			return;
		}
		IClassEntity parent = ((IClassEntity)timeoutSubstitutionValue).modelGetParent();
		if (timeoutSubstitutionValue.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && timeoutSubstitutionValue.dbGetTresosDB() != null && dbGetTresosDB() != timeoutSubstitutionValue.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Called during dbDelete to detach this child.
	 */
	protected void unsetAllTimeoutSubstitutionValue() throws TresosDBException
	{
		setTimeoutSubstitutionValue((IValueSpecification)null);
	}

	@Override
	public IValueSpecification getTimeoutSubstitutionValue() throws TresosDBException
	{
		dbLoadTimeoutSubstitutionValue(false);
		return m_timeoutSubstitutionValue;
	}

	@Override
	public IValueSpecification getValidTimeoutSubstitutionValue() throws TresosDBException
	{
		if (!isTimeoutSubstitutionValueValid())
		{
			throw newInvalidQueryException("TimeoutSubstitutionValue");
		}
		return getTimeoutSubstitutionValue();
	}

	@Override
	public boolean isTimeoutSubstitutionValueValid() throws TresosDBException
	{
		dbLoadTimeoutSubstitutionValue(false);
		return m_timeoutSubstitutionValue != null;
	}
	@Override
	public boolean isTimeoutSubstitutionValueOptional()
	{
		return true;
	}

	private void dbSetTimeoutSubstitutionValue(IValueSpecification timeoutSubstitutionValue) throws TresosDBException
	{
		dbSetTimeoutSubstitutionValue(timeoutSubstitutionValue, DB_SAVE_BOTH);
	}

	/**
	 * Persists the link through its own owner column in CMN2_ValueSpecification, separate from the
	 * initValue column, so the same table holds both kinds of link to a comspec.
	 */
	private void dbSetTimeoutSubstitutionValue(IValueSpecification timeoutSubstitutionValue, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!timeoutSubstitutionValue.dbIsPersistent())
				{
					((IPersistentEntity)timeoutSubstitutionValue).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)timeoutSubstitutionValue).dbSave(m_tresosDB, ref);
				}
				long otherId = timeoutSubstitutionValue.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("NonqueuedReceiverComSpec_dbSetTimeoutSubstitutionValue");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("NonqueuedReceiverComSpec_dbSetTimeoutSubstitutionValue", accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null, new String[] {
								"ValueSpecification_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue_ID"
						}));
					}
					// Owner id first and child id second, as in the other link updates.
					query.setLong(1, m_dbId);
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
	}

	/**
	 * Bulk loader for timeout substitution values with loaded-flag key 17; otherwise it follows
	 * dbLoadInitValue, including the same attribute list and the one-off class load for uncached
	 * owners.
	 */
	protected void dbLoadTimeoutSubstitutionValue(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(dbGetType(), 17))
				{
					return;
				}
				List<String> dbLoadAttributesTimeoutSubstitutionValue = Arrays.asList(
						"shortLabel",
						"category",
						"intendedPartialInitializationCount",
						"value_Numerical",
						"value_VerbatimString",
						"category",
						"maxSizeToFill",
						"rule",
						"defaultPattern"
				);
				PreparedStatement query = accessor.getPreparedStatement("NonqueuedReceiverComSpec_dbLoadTimeoutSubstitutionValue");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("NonqueuedReceiverComSpec_dbLoadTimeoutSubstitutionValue", accessor.createSelectRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "ValueSpecification_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue_ID", dbLoadAttributesTimeoutSubstitutionValue.toArray(new String[dbLoadAttributesTimeoutSubstitutionValue.size()])));
					}
					List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<>();
					AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesTimeoutSubstitutionValue, recurse, referencedIds);

					// Reset so owners with no matching row keep null.
					m_timeoutSubstitutionValue = null;
					boolean isDbClassLoadNonqueuedReceiverComSpec = false;
					for (Pair<Long, IValueSpecification> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						INonqueuedReceiverComSpec other = (INonqueuedReceiverComSpec)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadNonqueuedReceiverComSpec)
						{
							dbClassLoadNonqueuedReceiverComSpec(m_tresosDB, false);
							isDbClassLoadNonqueuedReceiverComSpec = true;
							other = (INonqueuedReceiverComSpec)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof NonqueuedReceiverComSpec)
						{
							((NonqueuedReceiverComSpec)other).m_timeoutSubstitutionValue = referencedId.getLast();
						}
					}
					// After this, calls with recurse false skip the query for every instance of
					// the type.
					cache.setLoaded(dbGetType(), 17);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Re-link helper for dbSave; skipped when nothing is set or the owner is unstored.
	 */
	protected void dbSaveTimeoutSubstitutionValue(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_timeoutSubstitutionValue != null)
		{
			dbSetTimeoutSubstitutionValue(m_timeoutSubstitutionValue, ref);
		}
	}

	/**
	 * Lists types that may contain this entity; modelGetParent itself only consults the required
	 * port prototype.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] {
				IARPackage.class,
				IAUTOSAR.class,
				IAbstractRequiredPortPrototype.class,
				ISwComponentType.class
		});
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;

		// Only the required port prototype link is read; a comspec without one has no parent,
		// which dbSave's parent check accepts.
		parent = (IClassEntity)this.getAbstractRequiredPortPrototype();
		if (parent != null)
		{
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		// Returns a fresh instance; no attributes or children are copied from this one.
		return new NonqueuedReceiverComSpec();
	}

	/**
	 * Finds the role under which entity is a child of this object, or null. Single-valued roles
	 * match by identity with the current child, the list roles by the entity's parent. initValue
	 * is tested before timeoutSubstitutionValue since both share a type, and the initValue, filter
	 * and timeoutSubstitutionValue getters may run their bulk loads.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if (entity instanceof ISwDataDefProps && this.getNetworkRepresentation() == entity)
		{
			return "networkRepresentation";
		}
		if (entity instanceof ICompositeNetworkRepresentation && entity.modelGetParent() == this)
		{
			return "compositeNetworkRepresentation";
		}
		if (entity instanceof ITransformationComSpecProps && entity.modelGetParent() == this)
		{
			return "transformationComSpecProps";
		}
		if (entity instanceof IVariableAccess && this.getReplaceWith() == entity)
		{
			return "replaceWith";
		}
		if (entity instanceof IReceptionComSpecProps && this.getReceptionProps() == entity)
		{
			return "receptionProps";
		}
		if (entity instanceof IValueSpecification && this.getInitValue() == entity)
		{
			return "initValue";
		}
		if (entity instanceof IDataFilter && this.getFilter() == entity)
		{
			return "filter";
		}
		if (entity instanceof IValueSpecification && this.getTimeoutSubstitutionValue() == entity)
		{
			return "timeoutSubstitutionValue";
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Built lazily on the first call, then shared unmodifiable by all instances.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(
					"networkRepresentation",
					"compositeNetworkRepresentation",
					"transformationComSpecProps",
					"replaceWith",
					"receptionProps",
					"initValue",
					"filter",
					"timeoutSubstitutionValue"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Collects present children in the order of modelGetChildNames; the two list roles add all
	 * their elements and absent single children are left out, so an empty list means no children.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<>();

		IClassEntity networkRepresentation = (IClassEntity)this.getNetworkRepresentation();
		if (networkRepresentation != null)
		{
			results.add(networkRepresentation);
		}
		results.addAll(this.getCompositeNetworkRepresentations_());
		results.addAll(this.getTransformationComSpecPropss_());
		IClassEntity replaceWith = (IClassEntity)this.getReplaceWith();
		if (replaceWith != null)
		{
			results.add(replaceWith);
		}
		IClassEntity receptionProps = (IClassEntity)this.getReceptionProps();
		if (receptionProps != null)
		{
			results.add(receptionProps);
		}
		IClassEntity initValue = (IClassEntity)this.getInitValue();
		if (initValue != null)
		{
			results.add(initValue);
		}
		IClassEntity filter = (IClassEntity)this.getFilter();
		if (filter != null)
		{
			results.add(filter);
		}
		IClassEntity timeoutSubstitutionValue = (IClassEntity)this.getTimeoutSubstitutionValue();
		if (timeoutSubstitutionValue != null)
		{
			results.add(timeoutSubstitutionValue);
		}
		return results;
	}

	/**
	 * Unknown names throw TresosDBException, which must be unchecked because this method declares
	 * no throws clause.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "networkRepresentation" :
			{
				IClassEntity networkRepresentation = (IClassEntity)this.getNetworkRepresentation();
				if (networkRepresentation != null)
				{
					results.add(networkRepresentation);
				}
				break;
			}
			case "compositeNetworkRepresentation" :
			{
				results.addAll(this.getCompositeNetworkRepresentations_());
				break;
			}
			case "transformationComSpecProps" :
			{
				results.addAll(this.getTransformationComSpecPropss_());
				break;
			}
			case "replaceWith" :
			{
				IClassEntity replaceWith = (IClassEntity)this.getReplaceWith();
				if (replaceWith != null)
				{
					results.add(replaceWith);
				}
				break;
			}
			case "receptionProps" :
			{
				IClassEntity receptionProps = (IClassEntity)this.getReceptionProps();
				if (receptionProps != null)
				{
					results.add(receptionProps);
				}
				break;
			}
			case "initValue" :
			{
				IClassEntity initValue = (IClassEntity)this.getInitValue();
				if (initValue != null)
				{
					results.add(initValue);
				}
				break;
			}
			case "filter" :
			{
				IClassEntity filter = (IClassEntity)this.getFilter();
				if (filter != null)
				{
					results.add(filter);
				}
				break;
			}
			case "timeoutSubstitutionValue" :
			{
				IClassEntity timeoutSubstitutionValue = (IClassEntity)this.getTimeoutSubstitutionValue();
				if (timeoutSubstitutionValue != null)
				{
					results.add(timeoutSubstitutionValue);
				}
				break;
			}
			default :
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
		return results;
	}

	/**
	 * Dispatches by role name after a type check; single-valued roles replace the current child
	 * through their setter, the two list roles append.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "networkRepresentation":
			{
				if (!(child instanceof ISwDataDefProps))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				}
				this.setNetworkRepresentation((ISwDataDefProps)child);
				break;
			}
			case "compositeNetworkRepresentation":
			{
				if (!(child instanceof ICompositeNetworkRepresentation))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompositeNetworkRepresentation.class.getSimpleName());
				}
				this.addCompositeNetworkRepresentation((ICompositeNetworkRepresentation)child);
				break;
			}
			case "transformationComSpecProps":
			{
				if (!(child instanceof ITransformationComSpecProps))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransformationComSpecProps.class.getSimpleName());
				}
				this.addTransformationComSpecProps((ITransformationComSpecProps)child);
				break;
			}
			case "replaceWith":
			{
				if (!(child instanceof IVariableAccess))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableAccess.class.getSimpleName());
				}
				this.setReplaceWith((IVariableAccess)child);
				break;
			}
			case "receptionProps":
			{
				if (!(child instanceof IReceptionComSpecProps))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IReceptionComSpecProps.class.getSimpleName());
				}
				this.setReceptionProps((IReceptionComSpecProps)child);
				break;
			}
			case "initValue":
			{
				if (!(child instanceof IValueSpecification))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
				}
				this.setInitValue((IValueSpecification)child);
				break;
			}
			case "filter":
			{
				if (!(child instanceof IDataFilter))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataFilter.class.getSimpleName());
				}
				this.setFilter((IDataFilter)child);
				break;
			}
			case "timeoutSubstitutionValue":
			{
				if (!(child instanceof IValueSpecification))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
				}
				this.setTimeoutSubstitutionValue((IValueSpecification)child);
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * For single-valued roles the current child is cleared whatever object is passed, which is
	 * only checked for its type; the list roles remove that specific element.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "networkRepresentation":
			{
				if (!(child instanceof ISwDataDefProps))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				}
				this.setNetworkRepresentation((ISwDataDefProps)null);
				break;
			}
			case "compositeNetworkRepresentation":
			{
				if (!(child instanceof ICompositeNetworkRepresentation))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompositeNetworkRepresentation.class.getSimpleName());
				}
				this.removeCompositeNetworkRepresentation((ICompositeNetworkRepresentation)child);
				break;
			}
			case "transformationComSpecProps":
			{
				if (!(child instanceof ITransformationComSpecProps))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransformationComSpecProps.class.getSimpleName());
				}
				this.removeTransformationComSpecProps((ITransformationComSpecProps)child);
				break;
			}
			case "replaceWith":
			{
				if (!(child instanceof IVariableAccess))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableAccess.class.getSimpleName());
				}
				this.setReplaceWith((IVariableAccess)null);
				break;
			}
			case "receptionProps":
			{
				if (!(child instanceof IReceptionComSpecProps))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IReceptionComSpecProps.class.getSimpleName());
				}
				this.setReceptionProps((IReceptionComSpecProps)null);
				break;
			}
			case "initValue":
			{
				if (!(child instanceof IValueSpecification))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
				}
				this.setInitValue((IValueSpecification)null);
				break;
			}
			case "filter":
			{
				if (!(child instanceof IDataFilter))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataFilter.class.getSimpleName());
				}
				this.setFilter((IDataFilter)null);
				break;
			}
			case "timeoutSubstitutionValue":
			{
				if (!(child instanceof IValueSpecification))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
				}
				this.setTimeoutSubstitutionValue((IValueSpecification)null);
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * compositeNetworkRepresentation and transformationComSpecProps are the only multi-valued
	 * child roles.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			case "networkRepresentation":
			{
				return true;
			}
			case "compositeNetworkRepresentation":
			{
				return false;
			}
			case "transformationComSpecProps":
			{
				return false;
			}
			case "replaceWith":
			{
				return true;
			}
			case "receptionProps":
			{
				return true;
			}
			case "initValue":
			{
				return true;
			}
			case "filter":
			{
				return true;
			}
			case "timeoutSubstitutionValue":
			{
				return true;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * No child role here is splitable.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "networkRepresentation":
			{
				return false;
			}
			case "compositeNetworkRepresentation":
			{
				return false;
			}
			case "transformationComSpecProps":
			{
				return false;
			}
			case "replaceWith":
			{
				return false;
			}
			case "receptionProps":
			{
				return false;
			}
			case "initValue":
			{
				return false;
			}
			case "filter":
			{
				return false;
			}
			case "timeoutSubstitutionValue":
			{
				return false;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * No child role here is ordered.
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			case "networkRepresentation":
			{
				return false;
			}
			case "compositeNetworkRepresentation":
			{
				return false;
			}
			case "transformationComSpecProps":
			{
				return false;
			}
			case "replaceWith":
			{
				return false;
			}
			case "receptionProps":
			{
				return false;
			}
			case "initValue":
			{
				return false;
			}
			case "filter":
			{
				return false;
			}
			case "timeoutSubstitutionValue":
			{
				return false;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * Returns the interface a child must implement, matching the instanceof checks in
	 * modelAddChild; initValue and timeoutSubstitutionValue share IValueSpecification.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "networkRepresentation":
			{
				return ISwDataDefProps.class;
			}
			case "compositeNetworkRepresentation":
			{
				return ICompositeNetworkRepresentation.class;
			}
			case "transformationComSpecProps":
			{
				return ITransformationComSpecProps.class;
			}
			case "replaceWith":
			{
				return IVariableAccess.class;
			}
			case "receptionProps":
			{
				return IReceptionComSpecProps.class;
			}
			case "initValue":
			{
				return IValueSpecification.class;
			}
			case "filter":
			{
				return IDataFilter.class;
			}
			case "timeoutSubstitutionValue":
			{
				return IValueSpecification.class;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * The two referenced data prototypes are kept apart from the children; they are saved only on
	 * the association path of dbSave, not as entities with this object.
	 */
	private static List<String> s_modelReferenceNames = null;
	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(
					"dataElement",
					"externalReplacement"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Each getter is called twice, once to test and once to add; absent references are left out.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<>();


		if (this.getDataElement() != null)
		{
			results.add((IClassEntity)this.getDataElement());
		}
		if (this.getExternalReplacement() != null)
		{
			results.add((IClassEntity)this.getExternalReplacement());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<>();
		switch (name)
		{
			case "dataElement" :
			{
				if (this.getDataElement() != null)
				{
					results.add((IClassEntity)this.getDataElement());
				}
				break;
			}
			case "externalReplacement" :
			{
				if (this.getExternalReplacement() != null)
				{
					results.add((IClassEntity)this.getExternalReplacement());
				}
				break;
			}
			default :
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			case "dataElement":
			{
				return false;
			}
			case "externalReplacement":
			{
				return false;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	/**
	 * Both references report true here.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			case "dataElement":
			{
				return true;
			}
			case "externalReplacement":
			{
				return true;
			}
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
			case "dataElement":
			{
				return false;
			}
			case "externalReplacement":
			{
				return false;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	/**
	 * Both references accept only an IAutosarDataPrototype and replace the current target through
	 * their setter.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "dataElement":
			{
				if (!(ref instanceof IAutosarDataPrototype))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
				}
				this.setDataElement((IAutosarDataPrototype)ref);
				break;
			}
			case "externalReplacement":
			{
				if (!(ref instanceof IAutosarDataPrototype))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
				}
				this.setExternalReplacement((IAutosarDataPrototype)ref);
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	/**
	 * As with single-valued children, the reference is cleared whatever target is passed; ref is
	 * only type-checked.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "dataElement":
			{
				if (!(ref instanceof IAutosarDataPrototype))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
				}
				this.setDataElement((IAutosarDataPrototype)null);
				break;
			}
			case "externalReplacement":
			{
				if (!(ref instanceof IAutosarDataPrototype))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
				}
				this.setExternalReplacement((IAutosarDataPrototype)null);
				break;
			}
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
			case "dataElement":
			{
				return true;
			}
			case "externalReplacement":
			{
				return true;
			}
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
			case "dataElement":
			{
				return IAutosarDataPrototype.class;
			}
			case "externalReplacement":
			{
				return IAutosarDataPrototype.class;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	/**
	 * Same order as the select, insert and update statements.
	 */
	private static List<String> s_modelAttributeNames = null;
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
					"handleOutOfRange",
					"usesEndToEndProtection",
					"maxDeltaCounterInit",
					"handleOutOfRangeStatus",
					"maxNoNewOrRepeatedData",
					"syncCounterInit",
					"dataUpdatePeriod",
					"aliveTimeout",
					"handleTimeoutType",
					"handleNeverReceived",
					"enableUpdate",
					"handleDataStatus"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns a one-element list with the boxed value when the attribute is valid and an empty
	 * list when not, so callers can tell unset from a default such as false or 0.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();

		switch (name)
		{
			case "handleOutOfRange":
			{
				if (isHandleOutOfRangeValid())
				{
					results.add(getHandleOutOfRange());
				}
				break;
			}
			case "usesEndToEndProtection":
			{
				if (isUsesEndToEndProtectionValid())
				{
					results.add(getUsesEndToEndProtection());
				}
				break;
			}
			case "maxDeltaCounterInit":
			{
				if (isMaxDeltaCounterInitValid())
				{
					results.add(getMaxDeltaCounterInit());
				}
				break;
			}
			case "handleOutOfRangeStatus":
			{
				if (isHandleOutOfRangeStatusValid())
				{
					results.add(getHandleOutOfRangeStatus());
				}
				break;
			}
			case "maxNoNewOrRepeatedData":
			{
				if (isMaxNoNewOrRepeatedDataValid())
				{
					results.add(getMaxNoNewOrRepeatedData());
				}
				break;
			}
			case "syncCounterInit":
			{
				if (isSyncCounterInitValid())
				{
					results.add(getSyncCounterInit());
				}
				break;
			}
			case "dataUpdatePeriod":
			{
				if (isDataUpdatePeriodValid())
				{
					results.add(getDataUpdatePeriod());
				}
				break;
			}
			case "aliveTimeout":
			{
				if (isAliveTimeoutValid())
				{
					results.add(getAliveTimeout());
				}
				break;
			}
			case "handleTimeoutType":
			{
				if (isHandleTimeoutTypeValid())
				{
					results.add(getHandleTimeoutType());
				}
				break;
			}
			case "handleNeverReceived":
			{
				if (isHandleNeverReceivedValid())
				{
					results.add(getHandleNeverReceived());
				}
				break;
			}
			case "enableUpdate":
			{
				if (isEnableUpdateValid())
				{
					results.add(getEnableUpdate());
				}
				break;
			}
			case "handleDataStatus":
			{
				if (isHandleDataStatusValid())
				{
					results.add(getHandleDataStatus());
				}
				break;
			}
			default :
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
		return results;
	}

	/**
	 * Only valid values are added, so positions do not line up with modelGetAttributeNames; e.g.
	 * if only aliveTimeout and enableUpdate are valid, the list has two entries with aliveTimeout
	 * first.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<>();
		if (this.isHandleOutOfRangeValid())
		{
			results.add(getHandleOutOfRange());
		}
		if (this.isUsesEndToEndProtectionValid())
		{
			results.add(getUsesEndToEndProtection());
		}
		if (this.isMaxDeltaCounterInitValid())
		{
			results.add(getMaxDeltaCounterInit());
		}
		if (this.isHandleOutOfRangeStatusValid())
		{
			results.add(getHandleOutOfRangeStatus());
		}
		if (this.isMaxNoNewOrRepeatedDataValid())
		{
			results.add(getMaxNoNewOrRepeatedData());
		}
		if (this.isSyncCounterInitValid())
		{
			results.add(getSyncCounterInit());
		}
		if (this.isDataUpdatePeriodValid())
		{
			results.add(getDataUpdatePeriod());
		}
		if (this.isAliveTimeoutValid())
		{
			results.add(getAliveTimeout());
		}
		if (this.isHandleTimeoutTypeValid())
		{
			results.add(getHandleTimeoutType());
		}
		if (this.isHandleNeverReceivedValid())
		{
			results.add(getHandleNeverReceived());
		}
		if (this.isEnableUpdateValid())
		{
			results.add(getEnableUpdate());
		}
		if (this.isHandleDataStatusValid())
		{
			results.add(getHandleDataStatus());
		}
		return results;
	}

	/**
	 * value must be of the boxed or enum type for the name, else a ClassCastException follows.
	 * Null is passed through for enum attributes, and for handleTimeoutType clears it, while null
	 * for a Boolean, Long or Double attribute fails with a NullPointerException on unboxing.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "handleOutOfRange":
			{
				setHandleOutOfRange((HandleOutOfRangeEnum)value);
				break;
			}
			case "usesEndToEndProtection":
			{
				setUsesEndToEndProtection((Boolean)value);
				break;
			}
			case "maxDeltaCounterInit":
			{
				setMaxDeltaCounterInit((Long)value);
				break;
			}
			case "handleOutOfRangeStatus":
			{
				setHandleOutOfRangeStatus((HandleOutOfRangeStatusEnum)value);
				break;
			}
			case "maxNoNewOrRepeatedData":
			{
				setMaxNoNewOrRepeatedData((Long)value);
				break;
			}
			case "syncCounterInit":
			{
				setSyncCounterInit((Long)value);
				break;
			}
			case "dataUpdatePeriod":
			{
				setDataUpdatePeriod((Double)value);
				break;
			}
			case "aliveTimeout":
			{
				setAliveTimeout((Double)value);
				break;
			}
			case "handleTimeoutType":
			{
				setHandleTimeoutType((HandleTimeoutEnum)value);
				break;
			}
			case "handleNeverReceived":
			{
				setHandleNeverReceived((Boolean)value);
				break;
			}
			case "enableUpdate":
			{
				setEnableUpdate((Boolean)value);
				break;
			}
			case "handleDataStatus":
			{
				setHandleDataStatus((Boolean)value);
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	/**
	 * value is ignored; the named attribute is marked invalid and saved.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "handleOutOfRange":
			{
				setHandleOutOfRangeInvalid();
				break;
			}
			case "usesEndToEndProtection":
			{
				setUsesEndToEndProtectionInvalid();
				break;
			}
			case "maxDeltaCounterInit":
			{
				setMaxDeltaCounterInitInvalid();
				break;
			}
			case "handleOutOfRangeStatus":
			{
				setHandleOutOfRangeStatusInvalid();
				break;
			}
			case "maxNoNewOrRepeatedData":
			{
				setMaxNoNewOrRepeatedDataInvalid();
				break;
			}
			case "syncCounterInit":
			{
				setSyncCounterInitInvalid();
				break;
			}
			case "dataUpdatePeriod":
			{
				setDataUpdatePeriodInvalid();
				break;
			}
			case "aliveTimeout":
			{
				setAliveTimeoutInvalid();
				break;
			}
			case "handleTimeoutType":
			{
				setHandleTimeoutTypeInvalid();
				break;
			}
			case "handleNeverReceived":
			{
				setHandleNeverReceivedInvalid();
				break;
			}
			case "enableUpdate":
			{
				setEnableUpdateInvalid();
				break;
			}
			case "handleDataStatus":
			{
				setHandleDataStatusInvalid();
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	/**
	 * Every attribute here is single-valued.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "handleOutOfRange" :
			{
				return true;
			}
			case "usesEndToEndProtection" :
			{
				return true;
			}
			case "maxDeltaCounterInit" :
			{
				return true;
			}
			case "handleOutOfRangeStatus" :
			{
				return true;
			}
			case "maxNoNewOrRepeatedData" :
			{
				return true;
			}
			case "syncCounterInit" :
			{
				return true;
			}
			case "dataUpdatePeriod" :
			{
				return true;
			}
			case "aliveTimeout" :
			{
				return true;
			}
			case "handleTimeoutType" :
			{
				return true;
			}
			case "handleNeverReceived" :
			{
				return true;
			}
			case "enableUpdate" :
			{
				return true;
			}
			case "handleDataStatus" :
			{
				return true;
			}
			default :
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	/**
	 * Reports primitive classes for flags, counters and periods, while modelAddAttribute casts
	 * values to their boxed forms.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "handleOutOfRange" :
			{
				return HandleOutOfRangeEnum.class;
			}
			case "usesEndToEndProtection" :
			{
				return boolean.class;
			}
			case "maxDeltaCounterInit" :
			{
				return long.class;
			}
			case "handleOutOfRangeStatus" :
			{
				return HandleOutOfRangeStatusEnum.class;
			}
			case "maxNoNewOrRepeatedData" :
			{
				return long.class;
			}
			case "syncCounterInit" :
			{
				return long.class;
			}
			case "dataUpdatePeriod" :
			{
				return double.class;
			}
			case "aliveTimeout" :
			{
				return double.class;
			}
			case "handleTimeoutType" :
			{
				return HandleTimeoutEnum.class;
			}
			case "handleNeverReceived" :
			{
				return boolean.class;
			}
			case "enableUpdate" :
			{
				return boolean.class;
			}
			case "handleDataStatus" :
			{
				return boolean.class;
			}
			default :
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	/**
	 * With an AbstractVerifier, runs the inherited checks, this type's own check and, when
	 * recursive, verifies the three children declared here. Any other verifier only adds
	 * MISSING_VERIFIER for null or INCOMPATIBLE_VERIFIER for a foreign class to status, and
	 * nothing when status is null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyNonqueuedReceiverComSpec(this, status);
			if (recursive)
			{
				// Each getter is called twice; the first call may run the lazy load, the second
				// returns the loaded field.
				if (this.getInitValue() != null)
				{
					this.getInitValue().verify(verifier, true, status);
				}
				if (this.getFilter() != null)
				{
					this.getFilter().verify(verifier, true, status);
				}
				if (this.getTimeoutSubstitutionValue() != null)
				{
					this.getTimeoutSubstitutionValue().verify(verifier, true, status);
				}
			}
		}
		else
		{
			if (verifier == null)
			{
				if (status != null)
				{
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NonqueuedReceiverComSpec"));
				}
			}
			else
			{
				if (status != null)
				{
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NonqueuedReceiverComSpec"));
				}
			}
		}
	}

	/**
	 * Custom attribute definitions are looked up by the factory's model type and the fixed entity
	 * name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"NonqueuedReceiverComSpec");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"NonqueuedReceiverComSpec",attributeName);
	}
}
