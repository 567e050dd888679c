/*
 * Maps one diagnostic service-needs entity to a shared service-needs table and exposes its
 * attributes through a generic name-based model API. The entity has five single-valued attributes,
 * held in one row that also stores the ID and a type discriminator, and a multi-valued audience
 * list held in a side table keyed by that ID. The static loaders run a prepared statement under
 * the accessor's lock and turn each row into an entity, either by reusing a cached instance or by
 * reflective construction, and can then load the referenced parents. dbLoad reads one row by
 * column position, dbSave updates or inserts the row and rewrites the audience rows, and dbDelete
 * detaches the parents before removing rows; both open and commit their own transaction only when
 * none is open. The entity accepts no children and has no association references, and its parent
 * is the first non-null of three dependency links.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class WarningIndicatorRequestedBitNeeds extends AbstractDiagnosticCapabilityElement
implements IPersistentEntity, IIdentifiableClassEntity, IWarningIndicatorRequestedBitNeeds,
		IConstants, IModelElementNames
{
	/**
	 * Used by newInstance to create a detached entity: it gets a fresh random UUID, has no short
	 * name and is not bound to any database, because m_dbId and m_tresosDB are not set here.
	 */
	protected WarningIndicatorRequestedBitNeeds()
	{
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Assert.assertNotEmpty checks the short name before anything is stored. The UUID is always
	 * freshly generated, so two entities created with the same short name still differ by UUID.
	 */
	public WarningIndicatorRequestedBitNeeds(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);

		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this implementation class, so code comparing entity
	 * types sees IWarningIndicatorRequestedBitNeeds.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IWarningIndicatorRequestedBitNeeds.class;
	}



	/*
	 *****************************
	 * Database API
	 *****************************
	 */

	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(WarningIndicatorRequestedBitNeeds.class);

	/**
	 * Binds the entity to a database and row ID, then loads the row at once through dbLoad(),
	 * which runs its own single-row query. This is the constructor the row factory looks up
	 * reflectively when no attribute list is supplied.
	 */
	@Deprecated
	public WarningIndicatorRequestedBitNeeds(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Builds the entity from a row the caller has already positioned, so no extra query is run.
	 * The attribute list gives the column order: the attribute at list index i is read from column
	 * i + 3.
	 */
	@Deprecated
	public WarningIndicatorRequestedBitNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	/**
	 * Passing the same database again is a no-op; any other value, including null, is handled by
	 * the superclass.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row that the createSelectIds statement returns. A null attribute list is passed,
	 * so each entity is built through the (TresosDB, long) constructor and queries its own
	 * attributes. The row factory drops rows whose discriminator does not map to this interface.
	 */
	public static LinkedHashSet<IWarningIndicatorRequestedBitNeeds> dbClassLoadWarningIndicatorRequestedBitNeeds(TresosDB tresosDB, boolean recurse)
			throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Prepared statements are cached in the accessor under a fixed name: it looks one up first
		// and builds it only on the first call.
		PreparedStatement selectIds = accessor.getPreparedStatement("WarningIndicatorRequestedBitNeeds_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("WarningIndicatorRequestedBitNeeds_selectIds",
					accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}

		return dbClassLoadWarningIndicatorRequestedBitNeeds(tresosDB, selectIds, null, recurse);
	}

	public static IWarningIndicatorRequestedBitNeeds dbClassLoadWarningIndicatorRequestedBitNeeds(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Unlike the other loaders, this one builds the statement on every call instead of first
		// looking it up by name.
		PreparedStatement selectClassById = accessor.createPreparedStatement("WarningIndicatorRequestedBitNeeds_selectClassById",
				accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try
		{
			// The single parameter of the by-ID select is the row ID.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		final LinkedHashSet<IWarningIndicatorRequestedBitNeeds> loadedClasses = dbClassLoadWarningIndicatorRequestedBitNeeds(tresosDB,
				selectClassById, null, recurse);

		// Returns null both when no row matched and when the row's discriminator belongs to
		// another type; in either case a queued error, if any, is the only way to tell the cause.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that does not collect referring IDs.
	 */
	public static LinkedHashSet<IWarningIndicatorRequestedBitNeeds> dbClassLoadWarningIndicatorRequestedBitNeeds(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadWarningIndicatorRequestedBitNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Main loader. The query and the row loop run while holding the accessor's lock, so no other
	 * thread can use the statement or result meanwhile. Referenced parents are loaded only after
	 * the lock is released. A failed query queues an error and returns an empty set. The
	 * LinkedHashSet keeps row order, and because cached entities come back as the same instance, a
	 * repeated row adds nothing.
	 */
	public static LinkedHashSet<IWarningIndicatorRequestedBitNeeds> dbClassLoadWarningIndicatorRequestedBitNeeds(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IWarningIndicatorRequestedBitNeeds>> referingIds)
	{
		final LinkedHashSet<IWarningIndicatorRequestedBitNeeds> classes = new LinkedHashSet<>();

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

				// When referring IDs are wanted, the last column of each row is read as the
				// referring ID. For example, with 7 columns in the result, getLong(7) is paired
				// with the entity. Otherwise -1 marks it as unused.
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					final IWarningIndicatorRequestedBitNeeds entity = dbClassLoadCreateClassWarningIndicatorRequestedBitNeeds(tresosDB, result,
							attributes);
					if (entity == null)
					{
						// A null entity means the discriminator names an unrelated type, or an SQL
						// error has already been queued; the row is skipped.
						continue;
					}
					classes.add(entity);

					if (referingIds != null)
					{
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), entity));
					}
				}

				result.close();
			}

			// dbLoadReferenced is called for every entity collected, including instances that were
			// already cached.
			if (recurse)
			{
				for (IWarningIndicatorRequestedBitNeeds entity : classes)
				{
					((IPersistentEntity)entity).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			// Errors from the metadata, next() or close() calls, and from loading references, end
			// here. The entities collected so far are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Same as the set loader, but the result is keyed by short name.
	 */
	public static LinkedHashMap<String, IWarningIndicatorRequestedBitNeeds> dbClassLoadIdentifiableWarningIndicatorRequestedBitNeeds(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableWarningIndicatorRequestedBitNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Has the same locking, error handling and referring-ID behaviour as the set-returning loader
	 * above; only the collection differs.
	 */
	public static LinkedHashMap<String, IWarningIndicatorRequestedBitNeeds> dbClassLoadIdentifiableWarningIndicatorRequestedBitNeeds(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IWarningIndicatorRequestedBitNeeds>> referingIds)
	{
		final LinkedHashMap<String, IWarningIndicatorRequestedBitNeeds> classes = new LinkedHashMap<>();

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

				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					final IWarningIndicatorRequestedBitNeeds entity = dbClassLoadCreateClassWarningIndicatorRequestedBitNeeds(tresosDB, result,
							attributes);
					if (entity == null)
					{
						continue;
					}
					// LinkedHashMap.put replaces the value but keeps the first key's position. So
					// if two rows share the short name "A", the later entity wins while the entry
					// stays where "A" first appeared. Both still get referring-ID pairs.
					classes.put(entity.getShortName(), entity);

					if (referingIds != null)
					{
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), entity));
					}
				}

				result.close();
			}

			if (recurse)
			{
				for (IWarningIndicatorRequestedBitNeeds entity : classes.values())
				{
					((IPersistentEntity)entity).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Turns the current row into an entity. Column 1 holds the ID and column 2 the discriminator,
	 * which the factory maps to a class; the class must implement this interface. The entity cache
	 * is queried with the base class AbstractServiceNeeds and the ID, so one ID yields one
	 * instance across all service-needs types in the table. Reflection failures are wrapped in an
	 * unchecked IllegalStateException rather than queued.
	 */
	private static IWarningIndicatorRequestedBitNeeds dbClassLoadCreateClassWarningIndicatorRequestedBitNeeds(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException
	{
		try
		{
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			final String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A null class (unknown discriminator) or an unrelated class yields null, which the
			// loaders treat as "skip this row".
			if ((type == null) || (!IWarningIndicatorRequestedBitNeeds.class.isAssignableFrom(type)))
			{
				return null;
			}

			IWarningIndicatorRequestedBitNeeds entity = (IWarningIndicatorRequestedBitNeeds)accessor.getPersistentEntityCache()
					.getEntity(AbstractServiceNeeds.class, id);
			if (entity != null)
			{
				return entity;
			}

			try
			{
				// With no attribute list the entity runs its own query. With a list it reads the
				// current row, so the caller must not advance the ResultSet before this returns.
				if (attributes == null)
				{
					final Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class);
					entity = (IWarningIndicatorRequestedBitNeeds)constructor.newInstance(tresosDB, id);
				}
				else
				{
					final Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
					entity = (IWarningIndicatorRequestedBitNeeds)constructor.newInstance(tresosDB, id, result, attributes);
				}
				// Caching the new instance right away makes later loads of the same ID return this
				// object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
			}
			catch (Exception e)
			{
				throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
			}

			return entity;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Passing nulls forces dbLoad to run its own single-row query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Requires m_dbId >= 0 and a bound database, and throws otherwise. Column 1 is the ID and
	 * column 2 the discriminator; each attribute comes from its list index plus 3. For example,
	 * with the default list, "category" is at index 2 and is read from column 5. Returns false,
	 * with any error queued, when the row is missing or of the wrong type.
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

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;

			// A supplied result must already be positioned on this entity's row. If either
			// argument is missing, both are replaced by a fresh query.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("WarningIndicatorRequestedBitNeeds_selectClassSingleAttributes");

				final String[] attrs = new String[] {
"diagRequirement", "securityAccessLevel", "category", "uuid", "shortName"
		};

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("WarningIndicatorRequestedBitNeeds_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}

					// The attribute list is replaced with the order used to build the statement,
					// so the index + 3 arithmetic below matches its columns.
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					// A missing row returns false without queueing an error.
					if ((result == null) || (!result.next()))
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
				// The discriminator must exactly match the value the factory assigns to this
				// class. A row stored under any other type string is reported as INVALID_TYPE, and
				// no attributes are changed.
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
				// dbSave returns immediately while this flag is set, so a save reached from the
				// setters below cannot write a half-loaded state back.
				m_dbLoop = true;

				int idx = attributes.indexOf("diagRequirement") + 3;
				// The column's metadata type decides between the value and the invalid (unset)
				// state. The same test repeats for each attribute.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setDiagRequirement(result.getString(idx));
				}
				else
				{
					setDiagRequirementInvalid();
				}

				idx = attributes.indexOf("securityAccessLevel") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// The level is stored as text and parsed back. For example, "42" becomes 42L,
					// while non-numeric text throws NumberFormatException, which the SQLException
					// handler below does not catch.
					setSecurityAccessLevel(Long.valueOf(result.getString(idx)));
				}
				else
				{
					setSecurityAccessLevelInvalid();
				}

				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}

				// Only a result opened here is closed; a caller's result stays open so its loop
				// can continue.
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
				// The flag is cleared even when an exception escapes, so later saves are not
				// blocked.
				m_dbLoop = false;
			}

			// Reached only after a successful load; each early return above leaves the audiences
			// and custom attributes untouched.
			flushAudience();

			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Loads the three possible parent links in a fixed order; they are the same links
	 * modelGetParent checks.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadSwcServiceDependency(false);

		dbLoadBswModuleDependency(false);

		dbLoadBswServiceDependency(false);
	}

	/**
	 * Lazily fills the audience list: a non-null list counts as loaded and is kept. A
	 * non-persistent entity gets an empty list without querying. The check runs under this
	 * object's lock, the query under the accessor's lock.
	 */
	private void dbLoadAudiences() throws TresosDBException
	{
		synchronized (this)
		{
			if (m_audiences != null)
			{
				return;
			}

			if (!dbIsPersistent())
			{
				setAudiences_(new ArrayList<>());
				return;
			}
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)
		{
			PreparedStatement selectMultiAttributeAudience = accessor.getPreparedStatement("WarningIndicatorRequestedBitNeeds_selectMultiAttributeAudience");

			try
			{
				if (selectMultiAttributeAudience == null)
				{
					
					selectMultiAttributeAudience = accessor.createPreparedStatement("WarningIndicatorRequestedBitNeeds_selectMultiAttributeAudience", //$NON-NLS-1$
							accessor.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience",
							"DiagnosticCapabilityElement_ID", null,
							"ROWID", new String[] { "audience" })); //$NON-NLS-1$
				}

				ArrayList<DiagnosticAudienceEnum> audiences = new ArrayList<DiagnosticAudienceEnum>();

				selectMultiAttributeAudience.setLong(1, m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributeAudience);

				if (result != null)
				{
					while (result.next())
					{
						// Column 2 holds the enum constant's name. A stored name that matches no
						// constant makes valueOf throw IllegalArgumentException, which neither
						// handler catches.
						audiences.add(DiagnosticAudienceEnum.valueOf(result.getString(2)));
					}
				}

				// If the query returned no result, the list is still set, as an empty list.
				setAudiences_(audiences);

				result.close();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * An entity that was never saved or is unbound is left alone; otherwise it is re-saved to its
	 * own database with both data and references.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if ((m_tresosDB == null) || (m_dbId < 0))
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
	 * Decision order: skip while loading, reject a different database, require a refs bit, return
	 * early if already persistent unless only associations are asked for. Then bind the database
	 * and check that the parent is in it. A transaction is opened only if none is active; it is
	 * committed at the end, and the finally block rolls it back if any early return or exception
	 * skipped the commit. Inside a caller's transaction, writes made before an error stay in that
	 * transaction.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop)
		{
			return;
		}

		// The empty branch accepts a missing target, an unbound entity, the same database or a
		// non-persistent entity; only a persistent entity aimed at a different database falls
		// through to the exception.
		if ((tresosDB == null) || (m_tresosDB == null) || (tresosDB == m_tresosDB) || (m_dbId < 0))
		{
		}
		else
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
	
		// Saving an already persistent entity into a given database does nothing, unless only the
		// associations are to be written.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
		{
			return;
		}
	
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			// The entity is bound before any write, so errors below are queued on the target
			// database.
			this.m_tresosDB = tresosDB;
		}

		// The parent, if any, must already belong to the target database; an entity without a
		// parent passes this check.
		final IEntity parentEntity = (IEntity)modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			
			// With refs == DB_SAVE_ASSOCIATIONS only the references are written, which requires an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);

				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);

				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// If entity is already persistent, update its existing rows
				if (m_dbId >= 0)
				{
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("WarningIndicatorRequestedBitNeeds_updateSingleAttributes");

					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("WarningIndicatorRequestedBitNeeds_updateSingleAttributes",
									accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type",
											new String[] {
														"diagRequirement",
														"securityAccessLevel",
														"category",
														"uuid",
														"shortName"
			}));
						}

						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isDiagRequirementValid())
						{
							updateSingleAttributes.setString(2, getDiagRequirement());
						}
						else
						{
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}

						if (isSecurityAccessLevelValid())
						{
							updateSingleAttributes.setString(3, getSecurityAccessLevel().toString());
						}
						else
						{
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}

						if (isCategoryValid())
						{
							updateSingleAttributes.setString(4, getCategory());
						}
						else
						{
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}

						if (isUuidValid())
						{
							updateSingleAttributes.setString(5, getUuid());
						}
						else
						{
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}

						if (isShortNameValid())
						{
							updateSingleAttributes.setString(6, getShortName());
						}
						else
						{
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						}

						updateSingleAttributes.setLong(7, m_dbId);
						// Exactly one row must change; otherwise an error is queued and the method
						// returns, which rolls back a transaction opened here.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// Loads the audience list into memory before its rows are deleted below, so
					// the rewrite works from the values held in memory rather than from a table
					// that has just been emptied.
					dbLoadAudiences();
					PreparedStatement deleteMultiAttributeAudience = accessor
							.getPreparedStatement("WarningIndicatorRequestedBitNeeds_deleteMultiAttributeAudience");

					try
					{
						if (deleteMultiAttributeAudience == null)
						{
							deleteMultiAttributeAudience = accessor.createPreparedStatement("WarningIndicatorRequestedBitNeeds_deleteMultiAttributeAudience", //$NON-NLS-1$
									accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID")); //$NON-NLS-1$
						}

						deleteMultiAttributeAudience.setLong(1, m_dbId);
						// Audiences are rewritten as delete-all then insert-each. A failed delete
						// only queues an error, and the inserts still run.
						accessor.executeUpdate(deleteMultiAttributeAudience);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

					PreparedStatement insertMultiAttributeAudience = accessor
							.getPreparedStatement("WarningIndicatorRequestedBitNeeds_insertMultiAttributeAudience");

					try
					{
						if (insertMultiAttributeAudience == null)
						{
							insertMultiAttributeAudience = accessor.createPreparedStatement("WarningIndicatorRequestedBitNeeds_insertMultiAttributeAudience", //$NON-NLS-1$
									accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[] { "DiagnosticCapabilityElement_ID", "audience" })); //$NON-NLS-1$
						}

						// One row per value in list order; duplicate values produce duplicate
						// rows.
						for (DiagnosticAudienceEnum value : getAudiences())
						{
							insertMultiAttributeAudience.setLong(1, m_dbId);
							insertMultiAttributeAudience.setString(2, value.toString());

							if (accessor.executeUpdate(insertMultiAttributeAudience) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute audience"));
								return;
							}
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					if (!hasTransaction)
					{
						accessor.commitTransaction();
					}
					// The update path ends here; the dependency links are written only in the
					// associations-only branch or after an insert.
					return;
				}

				// Insert path: same parameter order as the update, but no ID, since the database
				// assigns it.
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("WarningIndicatorRequestedBitNeeds_insertSingleAttributes");

				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("WarningIndicatorRequestedBitNeeds_insertSingleAttributes",
								accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type",
										new String[] {
										"diagRequirement",
										"securityAccessLevel",
										"category",
										"uuid",
										"shortName"
			}));
					}

					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					if (isDiagRequirementValid())
					{
						insertSingleAttributes.setString(2, getDiagRequirement());
					}
					else
					{
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}

					if (isSecurityAccessLevelValid())
					{
						insertSingleAttributes.setString(3, getSecurityAccessLevel().toString());
					}
					else
					{
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}

					if (isCategoryValid())
					{
						insertSingleAttributes.setString(4, getCategory());
					}
					else
					{
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}

					if (isUuidValid())
					{
						insertSingleAttributes.setString(5, getUuid());
					}
					else
					{
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}

					if (isShortNameValid())
					{
						insertSingleAttributes.setString(6, getShortName());
					}
					else
					{
						insertSingleAttributes.setNull(6, Types.VARCHAR);
					}

					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}

					// get ID of entity
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes and the audience rows below are written only once m_dbId holds
				// the new key.
				dbSaveCustomAttributes();

				// Caching the entity here lets loaders of this ID return this instance rather than
				// construct a new one.
				accessor.getPersistentEntityCache().addEntity(this);

				PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("WarningIndicatorRequestedBitNeeds_insertMultiAttributeAudience");

				try
				{
					if (insertMultiAttributeAudience == null)
					{
						insertMultiAttributeAudience = accessor.createPreparedStatement("WarningIndicatorRequestedBitNeeds_insertMultiAttributeAudience", //$NON-NLS-1$
								accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[] { "DiagnosticCapabilityElement_ID", "audience" })); //$NON-NLS-1$
					}

					for (DiagnosticAudienceEnum value : getAudiences())
					{
						insertMultiAttributeAudience.setLong(1, m_dbId);
						insertMultiAttributeAudience.setString(2, value.toString());

						if (accessor.executeUpdate(insertMultiAttributeAudience) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
									+ this.getClass().getSimpleName() + " to database"));
							return;
						}
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// The three dependency links are written only when the ASSOCIATIONS bit is set in
				// refs.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);

					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);

					dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
				}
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
			// Still active here only when this method opened the transaction and did not reach a
			// commit.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Unsets the three dependency links, then removes the audience rows and the main row, in its
	 * own transaction when none is active. A failed delete statement only queues an error, and the
	 * commit still runs. Afterwards the entity is removed from the cache and unbound.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		unsetAllSwcServiceDependency();

		unsetAllBswModuleDependency();

		unsetAllBswServiceDependency();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			PreparedStatement removeMultiAttributeAudience = accessor
					.getPreparedStatement("WarningIndicatorRequestedBitNeeds_removeMultiAttributeAudience");
			try
			{
				if (removeMultiAttributeAudience == null)
				{
					removeMultiAttributeAudience = accessor.createPreparedStatement("WarningIndicatorRequestedBitNeeds_removeMultiAttributeAudience",
							accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID")); //$NON-NLS-1$
				}

				removeMultiAttributeAudience.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributeAudience);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			try
			{
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("WarningIndicatorRequestedBitNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("WarningIndicatorRequestedBitNeeds_removeSingleAttributes",
							accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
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
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// Runs even when errors were queued above, so the entity is always uncached and unbound at
		// the end.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		// -1 marks the entity as non-persistent, which dbSave and dbLoad test with m_dbId < 0.
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Always the shared factory singleton, regardless of which database the entity is bound
		// to.
		return TresosDBFactory.getInstance();
	}

	/*
	 *****************************
	 * Model API
	 *****************************
	 */

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists nine allowed parent types, while modelGetParent checks only the three dependency
		// links.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// Precedence is SWC service dependency, then BSW module dependency, then BSW service
		// dependency; the first non-null link wins.
		IClassEntity parent = (IClassEntity)getSwcServiceDependency();
		if (parent != null)
		{
			return parent;
		}

		parent = (IClassEntity)getBswModuleDependency();
		if (parent != null)
		{
			return parent;
		}

		parent = (IClassEntity)getBswServiceDependency();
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
		// Returns a fresh detached entity with a new UUID and none of this entity's attributes.
		return new WarningIndicatorRequestedBitNeeds();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Always null, whatever entity is passed.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// Matches the empty child lists and the child switches below, which reject every name.
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		final List<IClassEntity> results = new LinkedList<>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<>();
	}

	/**
	 * The switch has only a default case, so every child name is rejected with CODE_INVALID_TYPE.
	 * A null name makes the String switch throw NullPointerException instead. The same holds for
	 * the child queries below.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * No child type is defined, so every name throws.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// No association references exist; the reference queries below reject every name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		final List<IClassEntity> results = new LinkedList<>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Throws for every name, including ones that could never be references, rather than
		// returning an empty list.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * As with children, only a default case exists, so adding or removing any reference throws.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built lazily on first use. If two threads race, each builds an equal unmodifiable list, so
	 * whichever assignment wins makes no difference.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// audience comes first, then the five single-valued attributes in the same order as
			// the database columns.
			final List<String> modelAttributeNames = Arrays.asList(new String[] {
					"audience",
					"diagRequirement",
					"securityAccessLevel",
					"category",
					"uuid",
					"shortName"
				});

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	/**
	 * Returns every audience value, or zero or one element for a single-valued attribute depending
	 * on whether it is set; an unknown name throws.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		final List<Object> results = new LinkedList<>();

		switch (name)
		{
			case	"audience": results.addAll(getAudiences_()); break;
			case	"diagRequirement": if (isDiagRequirementValid()) { results.add(getDiagRequirement()); } break;
			case	"securityAccessLevel": if (isSecurityAccessLevelValid()) { results.add(getSecurityAccessLevel()); } break;
			case	"category": if (isCategoryValid()) { results.add(getCategory()); } break;
			case	"uuid": if (isUuidValid()) { results.add(getUuid()); } break;
			case	"shortName": if (isShortNameValid()) { results.add(getShortName()); } break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Values are concatenated without names, so positions shift when an attribute is unset. For
	 * example, with two audiences and no diagRequirement, index 2 holds the security access level
	 * rather than the requirement.
	 */
	public List<Object> modelGetAttributes()
	{
		final List<Object> results = new LinkedList<>();

		results.addAll(getAudiences_());
		if (isDiagRequirementValid())
		{
			results.add(getDiagRequirement());
		}
		if (isSecurityAccessLevelValid())
		{
			results.add(getSecurityAccessLevel());
		}
		if (isCategoryValid())
		{
			results.add(getCategory());
		}
		if (isUuidValid())
		{
			results.add(getUuid());
		}
		if (isShortNameValid())
		{
			results.add(getShortName());
		}

		return results;
	}

	/**
	 * The value is cast to the attribute's type, so a wrong type throws ClassCastException. For
	 * single-valued attributes "add" replaces the current value, while audience values are
	 * appended.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case	"audience": addAudience((DiagnosticAudienceEnum)value); break;
			case	"diagRequirement": setDiagRequirement((String)value); break;
			case	"securityAccessLevel": setSecurityAccessLevel((Long)value); break;
			case	"category": setCategory((String)value); break;
			case	"uuid": setUuid((String)value); break;
			case	"shortName": setShortName((String)value); break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * For single-valued attributes the value argument is ignored and the attribute is simply made
	 * invalid; only audience removes the given value.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case	"audience": removeAudience((DiagnosticAudienceEnum)value); break;
			case	"diagRequirement": setDiagRequirementInvalid(); break;
			case	"securityAccessLevel": setSecurityAccessLevelInvalid(); break;
			case	"category": setCategoryInvalid(); break;
			case	"uuid": setUuidInvalid(); break;
			case	"shortName": setShortNameInvalid(); break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			// audience is the only multi-valued attribute.
			case	"audience": return false;
			case	"diagRequirement": return true;
			case	"securityAccessLevel": return true;
			case	"category": return true;
			case	"uuid": return true;
			case	"shortName": return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case	"audience": return DiagnosticAudienceEnum.class;
			case	"diagRequirement": return String.class;
			// Long matches the cast in modelAddAttribute and the parsing in dbLoad.
			case	"securityAccessLevel": return Long.class;
			case	"category": return String.class;
			case	"uuid": return String.class;
			case	"shortName": return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier can verify this entity: the superclass checks run first, then the
	 * entity-specific check. A null verifier or any other kind records a status instead, and with
	 * a null status nothing is recorded.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyWarningIndicatorRequestedBitNeeds(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.WarningIndicatorRequestedBitNeeds"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.WarningIndicatorRequestedBitNeeds"));
			}
		}
	}

	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and a fixed entity name, not by
		// getClass(), so a subclass gets the same definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "WarningIndicatorRequestedBitNeeds");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "WarningIndicatorRequestedBitNeeds", attributeName);
	}
	
}
