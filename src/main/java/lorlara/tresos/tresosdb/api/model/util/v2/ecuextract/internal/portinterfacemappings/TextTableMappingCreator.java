/*
 * Merges the text table mappings of two data prototype mappings, A and B, into a third one,
 * chaining their value translations into single mappings. mergeTextTableMapping takes up to two
 * text table mappings per side, finds a name for each side's interface for status messages, and
 * asks getMappingsToMerge for A/B pairs. createMergedMapping copies a one-sided pair through
 * createNewMapping and chains a two-sided pair. Errors go into the shared OperationStatus, and
 * each stage checks status.isOk() after the one before it, so nothing more is added once an error
 * is recorded.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.portinterfacemappings;

import lorlara.tresos.lib2.api.util.Pair;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.MappingDirectionEnum;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class TextTableMappingCreator
{
    /**
     * Static helpers only; the private constructor keeps the class from being instantiated.
     */
    private TextTableMappingCreator()
    {
    }

    /**
     * Adds one new text table mapping to dataPrototypeMapping for each pair found. Either source
     * may be null and then counts as having no text table mappings. On a direction, bitfield or
     * ambiguity conflict the method stops at once, so merged mappings added for earlier pairs stay
     * in place.
     */
    static void mergeTextTableMapping(IDataPrototypeMapping dataPrototypeMappingA, IDataPrototypeMapping dataPrototypeMappingB,
        IDataPrototypeMapping dataPrototypeMapping, OperationStatus status)
    {

        Set<? extends ITextTableMapping> textTableMappingsA = Collections.emptySet();
        if( dataPrototypeMappingA != null )
        {
            textTableMappingsA = dataPrototypeMappingA.getTextTableMappings();
        }
        Set<? extends ITextTableMapping> textTableMappingsB = Collections.emptySet();
        if( dataPrototypeMappingB != null )
        {
            textTableMappingsB = dataPrototypeMappingB.getTextTableMappings();
        }

        // Nothing to merge, so no names are looked up and status is left untouched.
        if( textTableMappingsA.isEmpty() && textTableMappingsB.isEmpty() )
        {
            return;
        }

        // These names are used only in status messages and stay null when a side has neither kind
        // of interface mapping.
        String interfaceNameA = null;
        String interfaceNameB = null;

        // get the variable and parameter interface mappings from the data prototype mappings
        IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMappingA =
            getVariableAndParameterInterfaceMapping( dataPrototypeMappingA );
        IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMappingB =
            getVariableAndParameterInterfaceMapping( dataPrototypeMappingB );
        // if the variable and parameter interface mapping are available set its shortName as interface name
        if( variableAndParameterInterfaceMappingA != null )
        {
            interfaceNameA = variableAndParameterInterfaceMappingA.getShortName();
        }
        if( variableAndParameterInterfaceMappingB != null )
        {
            interfaceNameB = variableAndParameterInterfaceMappingB.getShortName();
        }

        // get the client server operation mappings from the data prototype mappings
        IClientServerOperationMapping clientServerOperationMappingA = getClientServerOperationMapping( dataPrototypeMappingA );
        IClientServerOperationMapping clientServerOperationMappingB = getClientServerOperationMapping( dataPrototypeMappingB );
        // if the client server operation mapping are available set its shortName as interface name
        if( clientServerOperationMappingA != null )
        {
            // The client-server name is assigned after the variable-and-parameter name, so it wins
            // when a side has both.
            interfaceNameA = clientServerOperationMappingA.getClientServerInterfaceMapping().getShortName();
        }
        if( clientServerOperationMappingB != null )
        {
            interfaceNameB = clientServerOperationMappingB.getClientServerInterfaceMapping().getShortName();
        }

        Collection<Pair<ITextTableMapping, ITextTableMapping>> mappingsToMerge =
            getMappingsToMerge( textTableMappingsA, textTableMappingsB, status, interfaceNameA, interfaceNameB );
        // On a conflict getMappingsToMerge records it in status and returns an empty set, so
        // nothing is added.
        if( !status.isOk() )
        {
            return;
        }

        for( Pair<ITextTableMapping, ITextTableMapping> pair : mappingsToMerge )
        {
            // getFirst() is the A-side mapping and getLast() the B-side one; when one of them is
            // null the other is copied unchanged.
            ITextTableMapping newMapping = createMergedMapping( pair.getFirst(), pair.getLast(), interfaceNameA, interfaceNameB,
                status );
            if( !status.isOk() )
            {
                return;
            }
            dataPrototypeMapping.addTextTableMapping( newMapping );
        }
    }

    /**
     * Null-tolerant accessor, so a missing side yields no interface name instead of failing.
     */
    private static IClientServerOperationMapping getClientServerOperationMapping( IDataPrototypeMapping dataPrototypeMapping )
    {
        return ( dataPrototypeMapping != null ) ? dataPrototypeMapping.getClientServerOperationMapping() : null;
    }

    private static IVariableAndParameterInterfaceMapping getVariableAndParameterInterfaceMapping(
        IDataPrototypeMapping dataPrototypeMapping )
    {
        return ( dataPrototypeMapping != null ) ? dataPrototypeMapping.getVariableAndParameterInterfaceMapping() : null;
    }

    /**
     * Reads at most two text table mappings per side, in the sets' iteration order, and ignores
     * any further ones. If one side is empty, each mapping of the other side becomes a one-sided
     * pair. For example, A empty and B = {B1, B2} gives (null, B1), (null, B2). If both sides have
     * mappings, they are paired by direction.
     */
    private static Collection<Pair<ITextTableMapping, ITextTableMapping>> getMappingsToMerge(
        Set<? extends ITextTableMapping> textTableMappingsA, Set<? extends ITextTableMapping> textTableMappingsB,
        OperationStatus status, String interfaceNameA, String interfaceNameB )
    {
        Collection<Pair<ITextTableMapping, ITextTableMapping>> mappings =
            new LinkedHashSet<Pair<ITextTableMapping, ITextTableMapping>>( 2 );

        ITextTableMapping mappingA1 = null;
        ITextTableMapping mappingA2 = null;
        ITextTableMapping mappingB1 = null;
        ITextTableMapping mappingB2 = null;

        // get text table mapping for this data prototype mapping
        Iterator<? extends ITextTableMapping> iterA = textTableMappingsA.iterator();
        if( iterA.hasNext() )
        {
            mappingA1 = iterA.next();
        }
        if( iterA.hasNext() )
        {
            mappingA2 = iterA.next();
        }

        Iterator<? extends ITextTableMapping> iterB = textTableMappingsB.iterator();
        if( iterB.hasNext() )
        {
            mappingB1 = iterB.next();
        }
        if( iterB.hasNext() )
        {
            mappingB2 = iterB.next();
        }

        // The caller returns early when both sets are empty, so mappingB1 is set whenever
        // mappingA1 is null.
        if( mappingA1 == null )
        {
            // if mapping A is null mapping B is always a pair
            mappings.add( new Pair<ITextTableMapping, ITextTableMapping>( null, mappingB1 ) );
            if( mappingB2 != null )
            {
                mappings.add( new Pair<ITextTableMapping, ITextTableMapping>( null, mappingB2 ) );
            }
        }
        else if( mappingB1 == null )
        {
            // if mapping B is null mapping A is always a pair
            mappings.add( new Pair<ITextTableMapping, ITextTableMapping>( mappingA1, null ) );
            if( mappingA2 != null )
            {
                mappings.add( new Pair<ITextTableMapping, ITextTableMapping>( mappingA2, null ) );
            }
        }
        else
        {
            // both mapping sets has values: get matching mapping pairs
            mappings = getPairsForMatchingDirection( status, interfaceNameA, interfaceNameB, mappingA1, mappingA2, mappingB1,
                mappingB2 );
        }

        // return mapping pairs witch needs to be merged
        return mappings;
    }

    /**
     * Pairs each A mapping with the B mapping of the same direction and adds leftover B mappings
     * as (null, B). Example: A = {FIRSTTOSECOND, SECONDTOFIRST} and B = {SECONDTOFIRST,
     * FIRSTTOSECOND} give (A1, B2) and (A2, B1). An A mapping with no partner is paired with null,
     * but the merge is rejected if no B mapping is matched at all.
     */
    private static Collection<Pair<ITextTableMapping, ITextTableMapping>> getPairsForMatchingDirection(OperationStatus status,
        String interfaceNameA, String interfaceNameB, ITextTableMapping mappingA1, ITextTableMapping mappingA2,
        ITextTableMapping mappingB1, ITextTableMapping mappingB2 )
    {
        Collection<Pair<ITextTableMapping, ITextTableMapping>> mappings =
            new LinkedHashSet<Pair<ITextTableMapping, ITextTableMapping>>( 2 );

        // mappings can only be merged if neither first mapping is BIDIRECTIONAL or if there is only one mapping
        // on each side with the same direction, otherwise add status
        if( !( !mappingA1.getMappingDirection().equals( MappingDirectionEnum.BIDIRECTIONAL ) &&
            !mappingB1.getMappingDirection().equals( MappingDirectionEnum.BIDIRECTIONAL ) ||
            mappingA1.getMappingDirection().equals( mappingB1.getMappingDirection() ) && (mappingA2 == null) &&
                (mappingB2 == null) ) )
        {
            // Rejected, for example, when A1 is BIDIRECTIONAL and A2 exists, or when A1 is
            // BIDIRECTIONAL and B1 is FIRSTTOSECOND; two lone BIDIRECTIONAL mappings pass.
            status
                .addStatus( TresosDBOperationStatus.ECU_EXTRACT_TEXT_TABLE_MAPPINGS_CANNOT_MERGE_DIRECTION( interfaceNameA,
                    interfaceNameB ) );
            return Collections.emptySet();
        }

        boolean b1Matched = false;
        // A missing B2 counts as matched from the start, so only B1 must be matched and no (null,
        // null) pair is added.
        boolean b2Matched = mappingB2 == null;

        // The result is null when neither B mapping shares A1's direction; checkForBitFields then
        // does nothing and A1 is paired with null.
        ITextTableMapping matchingMappingB = getMatchingMapping( mappingA1, mappingB1, mappingB2 );
        checkForBitFields( interfaceNameA, interfaceNameB, status, mappingA1, matchingMappingB );
        if( !status.isOk() )
        {
            //return empty set
            return Collections.emptySet();
        }
        mappings.add( new Pair<ITextTableMapping, ITextTableMapping>( mappingA1, matchingMappingB ) );

        b1Matched = matchingMappingB == mappingB1;
        b2Matched |= matchingMappingB == mappingB2;

        if( mappingA2 != null )
        {
            // A2 may match the same B mapping as A1 when both A mappings have the same direction.
            matchingMappingB = getMatchingMapping( mappingA2, mappingB1, mappingB2 );
            checkForBitFields( interfaceNameA, interfaceNameB, status, mappingA2, matchingMappingB );
            if( !status.isOk() )
            {
                //return empty set
                return Collections.emptySet();
            }
            mappings.add( new Pair<ITextTableMapping, ITextTableMapping>( mappingA2, matchingMappingB ) );

            b1Matched |= matchingMappingB == mappingB1;
            b2Matched |= matchingMappingB == mappingB2;
        }

        // Fails when no B mapping was matched: with B2 null that means B1 was unmatched, otherwise
        // both were. Example: a lone FIRSTTOSECOND A1 against a lone SECONDTOFIRST B1 passes the
        // first check but fails here.
        if( !b1Matched && ( (mappingB2 == null) || !b2Matched ) )
        {
            status
                .addStatus( TresosDBOperationStatus.ECU_EXTRACT_TEXT_TABLE_MAPPINGS_CANNOT_MERGE_DIRECTION( interfaceNameA,
                    interfaceNameB ) );
            return Collections.emptySet();
        }
        // A B mapping nobody matched is carried over on its own.
        if( !b1Matched )
        {
            mappings.add( new Pair<ITextTableMapping, ITextTableMapping>( null, mappingB1 ) );
        }
        if( !b2Matched )
        {
            mappings.add( new Pair<ITextTableMapping, ITextTableMapping>( null, mappingB2 ) );
        }
        // return mapping pairs witch needs to be merged
        return mappings;

    }

    /**
     * B1 is tested first, so it wins when both B mappings share the A mapping's direction.
     */
    private static ITextTableMapping getMatchingMapping( ITextTableMapping mappingA1, ITextTableMapping mappingB1,
        ITextTableMapping mappingB2 )
    {
        if( mappingB1.getMappingDirection().equals( mappingA1.getMappingDirection() ) )
        {
            return mappingB1;
        }
        if( (mappingB2 != null) && mappingB2.getMappingDirection().equals( mappingA1.getMappingDirection() ) )
        {
            return mappingB2;
        }
        return null;
    }

    /**
     * Records a bitfield error when A's first mask and B's second mask are both nonzero, unless
     * B's first mask and A's second mask are both zero. Example: A (0x0F, 0) with B (0, 0xF0)
     * passes, while A (0x0F, 0) with B (0x0F, 0xF0) fails. Nothing is checked when either mapping
     * is null.
     */
    private static void checkForBitFields(String interfaceNameA, String interfaceNameB, OperationStatus status,
        ITextTableMapping mappingA, ITextTableMapping mappingB )
    {
        if( (mappingA == null) || (mappingB == null) )
        {
            return;
        }
        if( (mappingA.getBitfieldTextTableMaskFirst() != 0) &&
            (!((mappingB.getBitfieldTextTableMaskFirst() == 0) && (mappingA.getBitfieldTextTableMaskSecond() == 0)) &&
                (mappingB.getBitfieldTextTableMaskSecond() != 0)) )
        {
            status.addStatus( TresosDBOperationStatus.ECU_EXTRACT_TEXT_TABLE_MAPPINGS_CANNOT_MERGE_BITFIELD( interfaceNameA,
                interfaceNameB ) );
        }
    }

    /**
     * A two-sided pair takes A's direction, which equals B's because getMatchingMapping paired
     * them by direction. Returns null after recording an error, so callers must check status
     * before using the result.
     */
    private static ITextTableMapping createMergedMapping(ITextTableMapping mappingA, ITextTableMapping mappingB,
        String interfaceNameA, String interfaceNameB, OperationStatus status )
    {
        if( mappingA == null )
        {
            return createNewMapping( mappingB );
        }
        if( mappingB == null )
        {
            return createNewMapping( mappingA );
        }
        ITextTableMapping newMapping = TresosDBFactory.getInstance().createTextTableMapping();
        newMapping.setMappingDirection( mappingA.getMappingDirection() );

        mergeValuePairs( newMapping, mappingA, mappingB, interfaceNameA, interfaceNameB, status );
        if( !status.isOk() )
        {
            return null;
        }

        // Masks are set only once the value pairs have merged without error.
        setBitfield( mappingA, mappingB, newMapping );

        return newMapping;
    }

    /**
     * Chains the two value tables in data flow order. If A's second data prototype is the same
     * object as B's first, A's values feed into B; otherwise B's feed into A. The result is then
     * checked for duplicate first values under FIRSTTOSECOND or BIDIRECTIONAL, and for duplicate
     * second values under SECONDTOFIRST or BIDIRECTIONAL.
     */
    private static void mergeValuePairs(ITextTableMapping newMapping, ITextTableMapping mappingA, ITextTableMapping mappingB,
        String interfaceNameA, String interfaceNameB, OperationStatus status )
    {

        Set<? extends ITextTableValuePair> valuePairsA = mappingA.getValuePairs();
        Set<? extends ITextTableValuePair> valuePairsB = mappingB.getValuePairs();

        // This is an identity comparison, so distinct objects that are equal take the else branch.
        if( mappingA.getDataPrototypeMapping().getSecondDataPrototype() == mappingB.getDataPrototypeMapping()
            .getFirstDataPrototype() )
        {
            mergeValuePairs( newMapping, valuePairsA, valuePairsB );
        }
        else
        {
            mergeValuePairs( newMapping, valuePairsB, valuePairsA );
        }

        MappingDirectionEnum mappingDirection = newMapping.getMappingDirection();
        if( mappingDirection.equals( MappingDirectionEnum.BIDIRECTIONAL ) ||
            mappingDirection.equals( MappingDirectionEnum.FIRSTTOSECOND ) )
        {
            Set<? extends ITextTableValuePair> valuePairs = newMapping.getValuePairs();
            Set<Numerical> firstValues = new HashSet<Numerical>( valuePairs.size() );
            valuePairs.stream().forEach( pair ->
            {
                // Set.add returns false for a value already seen, as judged by Numerical's equals
                // and hashCode. The return ends only this element's lambda call, so each duplicate
                // adds its own status.
                if( !firstValues.add( pair.getFirstValue() ) )
                {
                    status.addStatus( TresosDBOperationStatus.ECU_EXTRACT_TEXT_TABLE_MAPPINGS_CANNOT_MERGE_AMBIGUOUS(
                        interfaceNameA, interfaceNameB, pair.getFirstValue().toString() ) );
                    return;
                }
            } );
        }
        // The second-value check is skipped once the first-value check has failed.
        if( !status.isOk() )
        {
            return;
        }
        if( mappingDirection.equals( MappingDirectionEnum.BIDIRECTIONAL ) ||
            mappingDirection.equals( MappingDirectionEnum.SECONDTOFIRST ) )
        {
            Set<? extends ITextTableValuePair> valuePairs = newMapping.getValuePairs();
            Set<Numerical> secondValues = new HashSet<Numerical>( valuePairs.size() );
            valuePairs.stream().forEach( pair ->
            {
                if( !secondValues.add( pair.getSecondValue() ) )
                {
                    status.addStatus( TresosDBOperationStatus.ECU_EXTRACT_TEXT_TABLE_MAPPINGS_CANNOT_MERGE_AMBIGUOUS(
                        interfaceNameA, interfaceNameB, pair.getSecondValue().toString() ) );
                    return;
                }
            } );
        }
    }

    /**
     * Composes two value tables. An A pair whose second value is a first value in B takes B's
     * second value; other A pairs keep their own values; unused B pairs are appended unchanged.
     * Example: A {1→10, 2→20} and B {10→100, 30→300} give 1→100, 2→20, 30→300.
     */
    private static void mergeValuePairs(ITextTableMapping newMapping, Set<? extends ITextTableValuePair> valuePairsA,
        Set<? extends ITextTableValuePair> valuePairsB )
    {
        // If several B pairs share a first value, only the one put last survives.
        Map<Numerical, Numerical> bPairsFirstToSecond = new HashMap<Numerical, Numerical>( valuePairsB.size() );
        valuePairsB.stream().forEach( pair -> {
            bPairsFirstToSecond.put( pair.getFirstValue(), pair.getSecondValue() );
        } );

        Iterator<? extends ITextTableValuePair> iterator = valuePairsA.iterator();
        while( iterator.hasNext() )
        {
            ITextTableValuePair pairA = iterator.next();

            ITextTableValuePair valuePair = TresosDBFactory.getInstance().createTextTableValuePair();
            newMapping.addValuePair( valuePair );

            Numerical firstValueA = pairA.getFirstValue();
            valuePair.setFirstValue( firstValueA );
            Numerical secondValueA = pairA.getSecondValue();

            if( bPairsFirstToSecond.containsKey( secondValueA ) )
            {
                // remove both returns B's second value and drops the entry, so a B pair used in
                // the chain is not appended again below.
                valuePair.setSecondValue( bPairsFirstToSecond.remove( secondValueA ) );
            }
            else
            {
                valuePair.setSecondValue( secondValueA );
            }
        }

        // Only B pairs that no A pair chained into remain; they are added in HashMap iteration
        // order.
        bPairsFirstToSecond.entrySet().stream().forEach( entry -> {
            ITextTableValuePair valuePair = TresosDBFactory.getInstance().createTextTableValuePair();
            newMapping.addValuePair( valuePair );
            valuePair.setFirstValue( entry.getKey() );
            valuePair.setSecondValue( entry.getValue() );
        } );

    }

    /**
     * Each mask is taken from A when nonzero, otherwise from B. For example, A (0, 0xF0) with B
     * (0x0F, 0) gives (0x0F, 0xF0).
     */
    private static void setBitfield(ITextTableMapping mappingA, ITextTableMapping mappingB, ITextTableMapping newMapping)
    {
        // bitfield: if bitfield Mask exists get it
        if( mappingA.getBitfieldTextTableMaskFirst() != 0 )
        {
            newMapping.setBitfieldTextTableMaskFirst( mappingA.getBitfieldTextTableMaskFirst() );
        }
        else
        {
            newMapping.setBitfieldTextTableMaskFirst( mappingB.getBitfieldTextTableMaskFirst() );
        }
        if( mappingA.getBitfieldTextTableMaskSecond() != 0 )
        {
            newMapping.setBitfieldTextTableMaskSecond( mappingA.getBitfieldTextTableMaskSecond() );
        }
        else
        {
            newMapping.setBitfieldTextTableMaskSecond( mappingB.getBitfieldTextTableMaskSecond() );
        }
    }

    /**
     * Builds a separate mapping with the same identical-mapping flag, direction, value pairs and
     * masks. A value marked invalid is set invalid in the copy instead of being read; valid values
     * are copied through their getters.
     */
    static ITextTableMapping createNewMapping(ITextTableMapping mapping)
    {
        ITextTableMapping newMapping = TresosDBFactory.getInstance().createTextTableMapping();
        newMapping.setIdenticalMapping( mapping.getIdenticalMapping() );
        newMapping.setMappingDirection( mapping.getMappingDirection() );
        for( ITextTableValuePair valuePair : mapping.getValuePairs() )
        {
            ITextTableValuePair newValuePair = TresosDBFactory.getInstance().createTextTableValuePair();
            if( !valuePair.isFirstValueValid() )
            {
                newValuePair.setFirstValueInvalid();
            }
            else
            {
                newValuePair.setFirstValue( valuePair.getFirstValue() );
            }
            if( !valuePair.isSecondValueValid() )
            {
                newValuePair.setSecondValueInvalid();
            }
            else
            {
                newValuePair.setSecondValue( valuePair.getSecondValue() );
            }
            newMapping.addValuePair( newValuePair );
        }
        newMapping.setBitfieldTextTableMaskFirst( mapping.getBitfieldTextTableMaskFirst() );
        newMapping.setBitfieldTextTableMaskSecond( mapping.getBitfieldTextTableMaskSecond() );
        return newMapping;
    }

}
